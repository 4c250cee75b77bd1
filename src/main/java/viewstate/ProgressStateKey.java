package viewstate;

/**
 * States a screen's presenter sends for its progress indicator.
 */
public enum ProgressStateKey {
    SHOW_PROGRESS
}
