package app.callbacks;

import app.cardmodels.CardItem;
import app.cardselection.CardSelectionViewModel;
import java.util.Objects;
import java.util.function.Predicate;

/** Tells whether a card is the one the view model asks for. The kind is kept as given. */
public final class CardViewModelCallback implements Predicate<Object> {
    public final CardSelectionViewModel viewModel;
    public final int kind;

    public CardViewModelCallback(CardSelectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public boolean test(Object card) {
        return Objects.equals(((CardItem) card).cardId(), viewModel.selectedCardId);
    }
}
