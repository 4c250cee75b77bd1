package app.rx.internal.fuseable;

import app.rx.Observable;

/**
 * A non-observable source that can hand out its observable form.
 */
public interface FuseToObservable {
    Observable fuseToObservable();
}
