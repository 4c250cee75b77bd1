package app.signals;

import signals.Signal;

/** Told of a signal. */
public interface SignalListener {
    void onSignal(Signal signal);
}
