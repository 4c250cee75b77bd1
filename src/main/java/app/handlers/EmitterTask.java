package app.handlers;

/** Work that reports its end on the emitter it is given before it starts. */
public abstract class EmitterTask {
    public zh.d_2 emitter;

    public abstract void start();
}
