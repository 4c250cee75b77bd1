package screens;

import binding.ComponentBuilder;

import java.util.function.Function;

/**
 * Turns a value a screen produced into its action's event, by mode: 0 a recipient search query,
 * 2 a top-up amount.
 */
public final class ActionMapper implements Function<Object, Object>, th.h_2<Object, Object> {
    public final ComponentBuilder builder;
    public final int mode;

    public ActionMapper(ComponentBuilder builder, int mode) {
        this.builder = builder;
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 0:
                return builder.event(app.events4.RecipientSearchAction.CHANGE_SEARCH_QUERY, value);
            case 2:
                return builder.event(app.events4.AmountDialogAction.CHANGE_AMOUNT, value);
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
