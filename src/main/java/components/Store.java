package components;

/** A plain view handle of a screen, as ViewFieldFunction reads it. */
public interface Store {
}
