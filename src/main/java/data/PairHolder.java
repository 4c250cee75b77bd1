package data;

/** Holds a cursor state and the executor its work runs on. */
public final class PairHolder {
    public final Object cursorState;
    public final Object executor;

    public PairHolder(Object cursorState, Object executor) {
        this.cursorState = cursorState;
        this.executor = executor;
    }
}
