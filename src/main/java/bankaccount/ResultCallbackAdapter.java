package bankaccount;

import collect.ResultCallback;

/** Hands an activity result to the callback. The kind is kept as given. */
public final class ResultCallbackAdapter {
    public final ResultCallback callback;
    public final int kind;

    public ResultCallbackAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
