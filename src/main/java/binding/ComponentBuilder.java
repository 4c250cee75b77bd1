package binding;

import base.BasePresenter;
import widgets.Control;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Collects what a screen's controls produce into one stream of actions: each tap, item or value
 * becomes the event that events makes of its action and value.
 */
public final class ComponentBuilder {
    public final BasePresenter presenter;
    public final BiFunction events;
    private final List<Object> sources = new ArrayList<>();

    public ComponentBuilder(BasePresenter presenter, BiFunction events) {
        this.presenter = presenter;
        this.events = events;
    }

    /** The event of an action with its value. */
    public Object event(Enum action, Object value) {
        return events.apply(action, value);
    }

    public void onClick(Control control, Enum action) {
        add(control.clicks.rx().map(click -> event(action, null)));
    }

    /** Each item of items, mapped by mapper, becomes the value of action's event. */
    public void onItem(Object items, Enum action, Object mapper) {
        io.reactivex.rxjava3.functions.Function<Object, Object> map = qh.RxBridge.fn(mapper);
        add(qh.RxBridge.observable(items).map(item -> event(action, map.apply(item))));
    }

    public void onValueChange(Control control, Enum action) {
        add(control.valueChanges.rx().map(value -> event(action, value)));
    }

    public void onMappedValueChange(Control control, Enum action, Object mapper) {
        onItem(control.valueChanges, action, mapper);
    }

    /** Another source of actions (a dialog's results, an already mapped stream). */
    public void add(Object source) {
        sources.add(source);
    }

    public qh.k build() {
        List<Observable<Object>> all = new ArrayList<>();
        for (Object source : sources) {
            all.add(qh.RxBridge.observable(source));
        }
        return qh.k.from(Observable.merge(all));
    }
}
