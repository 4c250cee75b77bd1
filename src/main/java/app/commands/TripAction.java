package app.commands;

/** What a trip screen shows. */
public enum TripAction {
}
