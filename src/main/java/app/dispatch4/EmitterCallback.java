package app.dispatch4;

import app.rx.single.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0 hands a success value to the emitter, kind 1 hands an error to it. */
public final class EmitterCallback implements Consumer<Object> {
    public final SingleEmitter emitter;
    public final int kind;

    public EmitterCallback(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            emitter.onSuccess(value);
        } else {
            emitter.onError((Throwable) value);
        }
    }
}
