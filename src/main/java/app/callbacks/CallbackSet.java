package app.callbacks;

import java.util.ArrayList;

/** Callbacks of one kind. */
public final class CallbackSet extends ArrayList<Object> {
    public final int kind;

    public CallbackSet(int kind) {
        this.kind = kind;
    }
}
