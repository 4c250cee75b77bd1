/*
 * Supplies one of several order and chat screens for a ChatConversation, chosen by the selector
 * fixed at construction, each built on the holder's AppContext. Selectors 1 and 2 build the same
 * ChatPresenter from the session's account id and, if there is one, the account of the trip in the
 * incoming message; they differ only in transition. Selector 5 and any unlisted selector both give
 * an OrderDetailsPresenter. Some branches set layoutDirection and the rest keep the screen's own
 * default.
 */
package app.ui.factory;

import app.model.Trip;
import app.model.TripMessage;

import messaging.IncomingMessage;

import app.model.AccountId;

import app.screens.BaseScreen;

import app.callbacks2.OrderPresenter;
import app.topup.ChatPresenter;

import app.driver.details.DriverPresenter;
import app.driver.details.OrderDetailsPresenter;
import app.driver.details.OrderOverviewPresenter;
import app.driver.details.TripRatingPresenter;

import java.util.function.Supplier;

import app.context.AppContext;

import app.order.ChatConversation;

import app.navigation.TransitionType;

public final class ScreenFactory implements Supplier {
    public final int switching_field;
    public final ContextHolder this_array_id;
    public final ChatConversation params;

    public ScreenFactory(ContextHolder holder, ChatConversation conversation, int i) {
        this.switching_field = i;
        this.this_array_id = holder;
        this.params = conversation;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return new OrderPresenter(this.this_array_id.context, this.params);
            case 1:
                ContextHolder holder = this.this_array_id;
                // getClass() makes a null holder throw NullPointerException before the
                // conversation is read.
                holder.getClass();
                ChatConversation conversation = this.params;
                AccountId accountId3 = conversation.session().accountId;
                // With no incoming message, trip and tripAccountId stay null and the chat opens
                // with only the session account. An incoming message that is not a TripMessage
                // throws ClassCastException.
                IncomingMessage incoming = conversation.message.incoming;
                Trip trip = null;
                if (incoming != null) {
                    trip = ((TripMessage) incoming).trip;
                }
                AccountId tripAccountId = null;
                if (trip != null) {
                    tripAccountId = trip.accountId;
                }
                AppContext context = holder.context;
                BaseScreen screen = new ChatPresenter(context, accountId3, tripAccountId);
                // Case 1 slides the chat in LEFT_TO_RIGHT; case 2 builds the same screen but uses
                // TO_BOTTOM.
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen;
            case 2:
                ContextHolder holder2 = this.this_array_id;
                holder2.getClass();
                ChatConversation conversation2 = this.params;
                AccountId accountId4 = conversation2.session().accountId;
                IncomingMessage incoming2 = conversation2.message.incoming;
                Trip trip2 = null;
                if (incoming2 != null) {
                    trip2 = ((TripMessage) incoming2).trip;
                }
                AccountId tripAccountId2 = null;
                if (trip2 != null) {
                    tripAccountId2 = trip2.accountId;
                }
                AppContext context2 = holder2.context;
                BaseScreen screen2 = new ChatPresenter(context2, accountId4, tripAccountId2);
                screen2.layoutDirection = TransitionType.TO_BOTTOM;
                return screen2;
            case 3:
                AppContext context3 = this.this_array_id.context;
                BaseScreen screen3 = new OrderOverviewPresenter(context3, this.params);
                screen3.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen3;
            case 4:
                // The driver screen is always given true as its third argument from this supplier.
                return new DriverPresenter(this.this_array_id.context, this.params, true);
            case 5:
                return new OrderDetailsPresenter(this.this_array_id.context, this.params);
            case 6:
                // The rating screen uses the TO_BOTTOM transition, like the chat in case 2.
                BaseScreen ratingScreen = new TripRatingPresenter(this.this_array_id.context, this.params);
                ratingScreen.layoutDirection = TransitionType.TO_BOTTOM;
                return ratingScreen;
            default:
                // Any selector not listed above gets the same order details screen as selector 5.
                return new OrderDetailsPresenter(this.this_array_id.context, this.params);
        }
    }
}
