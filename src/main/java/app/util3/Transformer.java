package app.util3;

import app.rx.emitter.Emitter;

/** Starts work for one subscriber and reports its outcome to the emitter. */
public interface Transformer {
    void subscribe(Emitter emitter);
}
