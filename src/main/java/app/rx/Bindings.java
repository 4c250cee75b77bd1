package app.rx;

import io.reactivex.rxjava3.core.Observable;

/** What a screen's controls send its presenter: one stream of action events. */
public final class Bindings {
    public final Observable<Object> actions;

    public Bindings(Observable<Object> actions) {
        this.actions = actions;
    }

    /** The events of both, as they come. */
    public static Bindings merge(Bindings first, Bindings second) {
        return new Bindings(Observable.merge(first.actions, second.actions));
    }
}
