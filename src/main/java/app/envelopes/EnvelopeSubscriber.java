package app.envelopes;

/** Waits for an envelope's end; callback is told once and then cleared. */
public class EnvelopeSubscriber {
    public Callback callback;

    public interface Callback {
        void complete();

        void onError(Throwable error);
    }
}
