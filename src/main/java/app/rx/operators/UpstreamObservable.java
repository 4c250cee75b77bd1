/*
 * Base for operators that keep a single upstream Observable to subscribe to.
 */
package app.rx.operators;

import app.rx.Observable;

public abstract class UpstreamObservable extends Observable {

    public final Observable source;

    public UpstreamObservable(Observable source) {
        this.source = source;
    }

}
