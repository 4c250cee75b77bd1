package data;

import app.adapters.Executor2;
import cursor.CursorState;

/** A cursor state with the executor to run its work on. */
public final class PairFactory {
    public final CursorState cursorState;
    public final Executor2 executor;

    public PairFactory(CursorState cursorState, Executor2 executor) {
        this.cursorState = cursorState;
        this.executor = executor;
    }
}
