package app.handlers;

/** Work that reports its end on the emitter it is given before it starts. */
public abstract class EmitterTask {
    public io.reactivex.rxjava3.core.CompletableEmitter emitter;

    public abstract void start();
}
