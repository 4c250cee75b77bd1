package events;

/** What the levels screen shows. */
public enum LevelsEventType {
    SHOW_LEVELS
}
