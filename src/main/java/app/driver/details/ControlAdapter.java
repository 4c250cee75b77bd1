/*
 * Adapts OrderPresenter's reactive pipelines to single callbacks, picking behaviour from the mode
 * fixed at construction. On the apply path, mode 0 turns an optional wallet value into a Balance,
 * and other modes hand a conversation to the presenter's ActionRunner. On the accept path, mode 1
 * records and shows a Balance, and other modes treat the value as a Boolean request outcome.
 */
package app.driver.details;

import java.util.Optional;

import app.ui.factory.ActionRunner;
import app.ui.factory.ScreenFactory;
import actions.ScreenProvider;
import app.events.BalanceEvent;
import app.driver.bindings.ValueExtractor;
import model.Balance;
import app.order.ChatConversation;

public final class ControlAdapter implements th.h_2, th.f_2 {
    /**
     * Selects the branch in both accept and apply; OrderPresenter creates instances with modes 0
     * to 3.
     */
    public final int mode;
    public final OrderPresenter presenter;

    public ControlAdapter(OrderPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 1:
                Balance balance = (Balance) obj;
                OrderPresenter orderPresenter = presenter;
                // lastFare is stored before the event so that the error branch below can report
                // the latest known balance.
                orderPresenter.lastFare = balance;
                orderPresenter.sendEvent(BalanceEvent.SHOW_BALANCE, balance);
                return;
            default:
                Boolean bool = (Boolean) obj;
                OrderPresenter orderPresenter2 = presenter;
                // Only a false outcome is handled here; on true nothing is sent, so progress stays
                // as it is.
                if (!bool.booleanValue()) {
                    orderPresenter2.sendEvent(BalanceEvent.SHOW_PROGRESS, false);
                    orderPresenter2.sendEvent(BalanceEvent.SHOW_ERROR, orderPresenter2.lastFare);
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0:
                Optional optional = (Optional) obj;
                OrderPresenter orderPresenter = presenter;
                // An empty Optional yields new Balance(0L, currency), so this path hands on a
                // Balance even when there is no wallet value.
                return (Balance) optional.map(new ValueExtractor(7)).orElse(new Balance(0L, orderPresenter.currency));
            default:
                ChatConversation chatConversation = (ChatConversation) obj;
                OrderPresenter orderPresenter2 = presenter;
                ActionRunner actionRunner = orderPresenter2.priceCalculator;
                return actionRunner.run(orderPresenter2, new ScreenFactory(actionRunner, chatConversation, 6), new ScreenProvider(actionRunner, 16));
        }
    }
}
