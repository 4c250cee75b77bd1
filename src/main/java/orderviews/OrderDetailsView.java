/*
 * Wires the card's buttons and its state stream only when the host's activity is a
 * DriverRecentOrderActivity; on any other activity the view sets up nothing. Each button click
 * becomes an OrderCancellationEvent with no payload, passed to the host's actions. Each state
 * event is dispatched by its kind in show(), which writes texts and visibility on the activity's
 * views. The reason and custom-text prompts answer back through the same act() path, with the
 * chosen value as the payload.
 */
package orderviews;

import android.view.View;
import android.widget.TextView;

import app.events.OrderCardEvent;
import app.events4.OrderCancellationAction;
import app.events4.OrderCancellationEvent;
import app.order.ChatConversation;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import driverview.TripTexts;
import mvp.PresenterContext;

/**
 * The order card's view: what the driver does on it goes to the presenter through its host's
 * actions; its texts and formats come from the session's view resources. On the order's activity
 * (DriverRecentOrderActivity) it shows what the card sends (its host's states): the order's status,
 * pickup, destination and cost, its call, message and cancel while the order allows them, and the
 * cancel's questions; back closes the card.
 */
public final class OrderDetailsView implements app.ui.ScreenView {
    public final PresenterContext host;
    public final Object resources;

    public OrderDetailsView(app.ui.ViewHost host, Object resources) {
        // The host is cast to PresenterContext, so any other ViewHost fails here with a
        // ClassCastException.
        this.host = (PresenterContext) host;
        this.resources = resources;
        if (this.host.getActivity() instanceof DriverRecentOrderActivity) {
            DriverRecentOrderActivity activity = (DriverRecentOrderActivity) this.host.getActivity();
            click(activity, R.id.recent_order_back, OrderCancellationAction.EXIT);
            click(activity, R.id.recent_order_call, OrderCancellationAction.CALL_CUSTOMER);
            click(activity, R.id.recent_order_message, OrderCancellationAction.MESSAGE_CUSTOMER);
            click(activity, R.id.recent_order_cancel, OrderCancellationAction.LAUNCH_ORDER_CANCELLATION);
            // Each state event is cast to app.mvi.StateEvent and split into its kind and payload
            // for show().
            this.host.states.rx().subscribe(event -> show(activity, ((app.mvi.StateEvent) event).kind, ((app.mvi.StateEvent) event).payload));
        }
    }

    private void click(DriverRecentOrderActivity activity, int id, OrderCancellationAction action) {
        activity.findViewById(id).setOnClickListener(v -> act(action, null));
    }

    private void act(OrderCancellationAction action, Object payload) {
        host.actions.accept(new OrderCancellationEvent(action, payload));
    }

    private void show(DriverRecentOrderActivity activity, Enum kind, Object value) {
        // Order data arrives as a ChatConversation; its status text is rewritten on every such
        // event, while the other fields depend on what the order carries.
        if (kind == OrderCardEvent.SHOW_ORDER_DATA) {
            ChatConversation order = (ChatConversation) value;
            ((TextView) activity.findViewById(R.id.recent_order_status)).setText(TripTexts.status(activity, order.getStatus()));
            // The pickup is written only when the order has one; otherwise the field keeps its
            // previous text.
            if (order.pickup != null) {
                ((TextView) activity.findViewById(R.id.recent_order_pickup)).setText(activity.getString(R.string.trip_pickup, order.pickup.address));
            }
            // The destination shown is the last transfer: with transfers A, B and C, the card
            // shows C's address.
            if (!order.transfers.isEmpty()) {
                ((TextView) activity.findViewById(R.id.recent_order_destination)).setText(activity.getString(R.string.trip_destination, order.transfers.get(order.transfers.size() - 1).address));
            }
            activity.findViewById(R.id.recent_order_call).setVisibility(order.phoneState.canCall ? View.VISIBLE : View.GONE);
            // The message button shows when either chat or SMS is possible, while the call button
            // depends on canCall alone.
            activity.findViewById(R.id.recent_order_message).setVisibility(order.phoneState.canChat || order.phoneState.canSms ? View.VISIBLE : View.GONE);
        } else if (kind == OrderCardEvent.SHOW_ORDER_COST && value != null) {
            ((TextView) activity.findViewById(R.id.recent_order_cost)).setText(activity.getString(R.string.trip_cost,
                    new formatting.MoneyFormatter().format(((ChatConversation) value).orderCost)));
        } else if (kind == OrderCardEvent.SET_CANCELLABLE) {
            // Only a Boolean true shows the cancel button; false, null or any other payload hides
            // it.
            activity.findViewById(R.id.recent_order_cancel).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (kind == OrderCardEvent.NOTIFY_CANCELLATION_REASON_CHOICE) {
            // The picked reason comes back as the payload of a cancel-with-reason event.
            TripTexts.askReason(activity, reason -> act(OrderCancellationAction.CANCEL_ORDER_WITH_REASON, reason));
        } else if (kind == OrderCardEvent.NOTIFY_CANCELLATION_REASON_CUSTOM) {
            TripTexts.askText(activity, text -> act(OrderCancellationAction.CANCEL_ORDER_WITH_CUSTOM_REASON, text));
        } else if (kind == OrderCardEvent.NOTIFY_ORDER_CANCELLED) {
            ((TextView) activity.findViewById(R.id.recent_order_status)).setText(TripTexts.status(activity, app.data.OrderStatus.CANCELLED_BY_DISPATCHER));
        }
    }
}
