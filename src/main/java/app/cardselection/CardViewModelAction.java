/*
 * Gives a card's title for the card selection view. The view model's formatter produces the title
 * when it is a Function; otherwise the card's own title field is used.
 */
package app.cardselection;

import java.util.function.Function;

/** Gives a card's title through the view model's formatter (or as text without one). */
public final class CardViewModelAction implements Function<Object, String> {
    public final CardSelectionViewModel viewModel;
    public final int kind;

    public CardViewModelAction(CardSelectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public String apply(Object card) {
        Object formatter = viewModel.cardFormatter;
        // A formatter of any other type is ignored; String.valueOf turns a null result into the
        // text "null".
        if (formatter instanceof Function) {
            return String.valueOf(((Function<Object, Object>) formatter).apply(card));
        }
        // Without a usable formatter the card must be a CardItem, or this cast throws
        // ClassCastException.
        return String.valueOf(((app.cardmodels.CardItem) card).title);
    }
}
