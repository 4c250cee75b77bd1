package app.binding;

import app.widgets.Filter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Collects what a controller's screen model produces into one stream of actions: each tap or item
 * becomes the event that events makes of its action and value.
 */
public final class ComponentBuilder {
    public final Object owner;
    public final BiFunction events;
    private final List<Observable<Object>> sources = new ArrayList<>();

    public ComponentBuilder(Object owner, BiFunction events) {
        this.owner = owner;
        this.events = events;
    }

    /** Each item of items, mapped by mapper, becomes the value of action's event. */
    public void mapEvents(Object items, Enum action, Function mapper) {
        sources.add(qh.RxBridge.observable(items).map(item -> events.apply(action, mapper.apply(item))));
    }

    /** Each tap of the button becomes action's event with no value. */
    public void mapClicks(Filter button, Enum action) {
        sources.add(button.clicks.rx().map(click -> events.apply(action, null)));
    }

    /** Each tap of the button becomes action's event with no value. */
    public void bind(Filter button, Enum action) {
        mapClicks(button, action);
    }

    /** Another source of actions (a subject, an already mapped stream). */
    public void add(Object source) {
        sources.add(qh.RxBridge.observable(source));
    }

    /** Each tap of the control becomes action's event with no value. */
    public void onClick(Filter control, Enum action) {
        mapClicks(control, action);
    }

    /** Each text the field is given becomes action's event with that text; runner runs first (it clears the field's error). */
    public void onTextChange(app.controls.TextField field, Enum action, Runnable runner) {
        sources.add(changes(field).map(text -> {
            runner.run();
            return events.apply(action, text);
        }));
    }

    /** onTextChange, under the name the profile settings screen uses. */
    public void bindWith(app.controls.TextField field, Enum action, Runnable runner) {
        onTextChange(field, action, runner);
    }

    /** mapEvents, under the name the profile settings screen uses. */
    public void bindMapped(Object items, Enum action, Function mapper) {
        mapEvents(items, action, mapper);
    }

    /** Each tap of the system back button becomes the screen's back event. */
    public void onBack(Filter backControl) {
        sources.add(backControl.clicks.rx().map(click -> events.apply(null, null)));
    }

    /** Each new text of the field becomes action's event; onChange runs first. */
    public void onChange(app.ui.CodeField field, Enum action, Runnable onChange) {
        sources.add(Observable.<Object>create(emitter -> field.text.listeners.add(emitter::onNext)).map(text -> {
            onChange.run();
            return events.apply(action, text);
        }));
    }

    /** Each value the field is given becomes action's event with that value. */
    public void onValueChange(app.controls.TextField field, Enum action) {
        sources.add(changes(field).map(value -> events.apply(action, value)));
    }

    /** What the driver picks in the screen's dialogs comes as actions already. */
    public void onDialogResult(Object results) {
        sources.add(qh.RxBridge.observable(results));
    }

    /** The values the field is given; a cleared one (null, which a stream can't carry) is none. */
    private static Observable<Object> changes(app.controls.TextField field) {
        return Observable.create(emitter -> field.value.listeners.add(value -> {
            if (value != null) {
                emitter.onNext(value);
            }
        }));
    }

    public ActionStream build() {
        return new ActionStream(Observable.merge(sources));
    }
}
