package viewstate;

/**
 * States a screen's presenter sends for its action button.
 */
public enum ActionStateKey {
    ENABLE_ACTION
}
