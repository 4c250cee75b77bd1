package app.core;

/** Tells that a screen transition has started; it carries nothing. */
public enum TransitionStarted {
    INSTANCE
}
