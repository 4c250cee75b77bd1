package app.session;

import orders.OrderSource;

import java.util.function.Function;

/**
 * Key that is true when an order has expired at rideTime (the picker takes false first).
 */
public final class DistanceKey implements Function {
	public final long rideTime;

	public DistanceKey(long rideTime) {
		this.rideTime = rideTime;
	}

	@Override
	public final Object apply(Object one) {
		return ((OrderSource) one).isExpired(rideTime);
	}
}
