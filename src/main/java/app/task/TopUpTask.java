package app.task;

import app.model.Money;
import app.payment.ChatEventSource;
import app.payment3.CardListItem;
import app.topup.TopUpPresenter;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * Builds the screen that pays one top-up: the request, the card picked (if any) and the amount.
 */
public final class TopUpTask implements Supplier {
    public final ActionRunner runner;
    public final ChatEventSource request;
    public final CardListItem card;
    public final Money amount;
    public final int kind;

    public TopUpTask(ActionRunner runner, ChatEventSource request, CardListItem card, Money amount, int kind) {
        this.runner = runner;
        this.request = request;
        this.card = card;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TopUpPresenter(runner.appContext, request, card, amount);
    }
}
