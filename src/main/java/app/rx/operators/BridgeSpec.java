package app.rx.operators;

import app.work2.Observer;

/** The source an operator switches to when its main source completes without an item. */
public interface BridgeSpec {
    void subscribe(Observer observer);
}
