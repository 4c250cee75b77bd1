package app.topup;

import app.cards.FilterNode;
import app.cards.FilterNodeSource;

import java.util.function.BiFunction;

/** Builds the events the top-up screen's view sends (kind 4: a FilterNode of the action and its value). */
public final class ViewState implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ViewState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new FilterNode((FilterNodeSource) action, value);
    }
}
