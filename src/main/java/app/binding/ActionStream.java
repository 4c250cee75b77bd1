package app.binding;

import io.reactivex.rxjava3.core.Observable;

/** The merged actions of a screen's controls, as ComponentBuilder builds them. */
public final class ActionStream extends qh.k<Object> implements app.reactive.Bindings, app.disposables.Subscription, stream.DefaultRetry {
    private final Observable<Object> actions;

    public ActionStream(Observable<Object> actions) {
        this.actions = actions;
    }

    @Override
    protected Observable<Object> build() {
        return actions;
    }
}
