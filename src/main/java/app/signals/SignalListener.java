package app.signals;

/** Told of a signal. */
public interface SignalListener {
    void onSignal(Signal signal);
}
