package push;

import subjects.ValueSubject;

/** Handles a push: its result (whether it was shown) goes to resultSubject. */
public final class PushHandler {
    public final ValueSubject resultSubject = new ValueSubject();
}
