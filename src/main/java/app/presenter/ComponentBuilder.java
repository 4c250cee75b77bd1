package app.presenter;

import app.rx.Bindings;
import app.state.Filter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Collects what an offer screen's controls produce into its Bindings: each press of a bound
 * button becomes the event events makes of its action, and a dialog's results come as they are.
 */
public final class ComponentBuilder {
    public final Object presenter;
    public final BiFunction events;
    private final List<Observable<Object>> sources = new ArrayList<>();

    public ComponentBuilder(Object presenter, BiFunction events) {
        this.presenter = presenter;
        this.events = events;
    }

    public void bind(Filter button, Enum action) {
        sources.add(qh.RxBridge.<Object>observable(button.clicks).map(click -> events.apply(action, null)));
    }

    public void bindDialog(Object results) {
        sources.add(qh.RxBridge.observable(results));
    }

    public Bindings build() {
        return new Bindings(Observable.merge(sources));
    }
}
