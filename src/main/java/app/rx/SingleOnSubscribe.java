package app.rx;

import app.rx.single.SingleEmitter;

/**
 * The body of a created Single: it is given the emitter to signal its outcome on.
 */
public interface SingleOnSubscribe {
    void subscribe(SingleEmitter emitter) throws Throwable;
}
