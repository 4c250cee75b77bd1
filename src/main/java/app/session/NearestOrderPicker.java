/*
 * Picks one order from a collection and keeps the store's visible offer in line with that pick.
 * apply filters the orders and ranks unexpired ones ahead of expired ones, then by an extracted
 * key, and returns the first as an Optional. accept takes such an Optional and does one of three
 * things: shows the order, replaces the current offer with it, or dismisses the offer when nothing
 * was picked. Each method reads the time from store.clock separately, on its own call.
 */
package app.session;

import app.callbacks2.IncomingOfferScreen;
import app.model.AccountId;

import app.ride.state.RideFilterPredicate;
import functional.Callback;
import functional.Combiner;
import offeractions.OfferReplaceAction;
import offers.OfferSlot;
import ordering.KeyExtractor;
import orders.OrderSource;
import payouts.PayoutStore;
import app.navigation.TransitionType;
import util.TimeSource;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * apply serves as the Combiner side and accept as the Callback side; both reach the offer and the
 * clock through store.
 */
public final class NearestOrderPicker implements Combiner, Callback {
	public final PayoutStore store;

	public NearestOrderPicker(PayoutStore payoutStore) {
		this.store = payoutStore;
	}

	@Override
	public Object apply(Object orders) {
		final Collection orderCollection = (Collection) orders;
		// The instant is read once per apply, so every order in one ranking is judged against the
		// same time.
		final long deadline = ((TimeSource) store.clock).now();
		Stream orderStream = orderCollection.stream();
		RideFilterPredicate rideFilterPredicate = new RideFilterPredicate(16);
		orderStream = orderStream.filter(rideFilterPredicate);
		DistanceKey distanceKey = new DistanceKey(deadline);

		// Booleans compare false before true, so an unexpired order A ranks ahead of an expired
		// order B.
		final Comparator comparator = Comparator.comparing(distanceKey);
		final Comparator nullLastComparator = Comparator.nullsLast(
			Comparator.naturalOrder());
		final KeyExtractor orderIdExtractor = new KeyExtractor(2);
		// Ties within one expiry group fall to the extracted key, and a null key goes after every
		// non-null one.
		final Comparator thenComparator = comparator.thenComparing(
			orderIdExtractor, nullLastComparator);
		return orderStream.min(thenComparator);
	}

	@Override
	public void accept(final Object selected) {
		final Optional selectedOrderOpt = (Optional) selected;
		final PayoutStore payout = this.store;

		// Select the nearest available order or close any visible offer
		// depending on current filter results.
		final OrderSource nearestOnlineOrder = (OrderSource) selectedOrderOpt.orElse(null);
		if (nearestOnlineOrder == null) {
			final OfferSlot chatEntry = (OfferSlot) payout.offer;
			if (chatEntry == null) {
				return;
			}
			// A screen that is already closing is left to finish on its own.
			if (((IncomingOfferScreen) chatEntry.screen).isClosing()) {
				return;
			}
			// Nothing was picked, so the open offer is dismissed with no follow-up action.
			payout.dismiss(null);
		} else {
			final OfferSlot chatEntry = (OfferSlot) payout.offer;
			if (chatEntry == null) {
				// With no offer on screen, the pick is shown directly.
				payout.show(nearestOnlineOrder, false);
				return;
			}

			final OrderSource currentOrderEntry = (OrderSource) chatEntry.order;
			final AccountId currentOrderId = currentOrderEntry.getOrderId();
			final AccountId nearestOrderId = nearestOnlineOrder.getOrderId();
			final AccountId none = AccountId.NONE;

			// The pick is the order already on screen, so the offer stays as it is.
			if (Objects.equals(currentOrderId, nearestOrderId)) {
				return;
			}
			final OrderSource thisOrder = currentOrderEntry;
			final TimeSource clock = (TimeSource) payout.clock;
			final long referencePoint = clock.now();
			// An order that has expired at this instant (all of them have, as the unexpired come
			// first) does not take the current offer's place.
			if (nearestOnlineOrder.isExpired(referencePoint)) {
				return;
			}
			final OfferSlot chatEntry2 = (OfferSlot) payout.offer;
			final IncomingOfferScreen incomingOfferScreen = (IncomingOfferScreen) chatEntry2.screen;
			// The replacement slides in left to right, and the dismiss action carries the new
			// order.
			incomingOfferScreen.transition = TransitionType.LEFT_TO_RIGHT;

			final OfferReplaceAction dismissAction = new OfferReplaceAction(4, payout, nearestOnlineOrder);
			payout.dismiss(dismissAction);
		}
	}
}
