/*
 * Adds a fixed distance increment and a fixed millisecond increment to the TaximeterState held in
 * target. kind 0 updates the idle counters, and any other kind updates the running distance and
 * duration. The argument must still be a TaximeterState, or the cast throws.
 */
package app.ride.state;

import app.data.TaximeterState;

import java.util.Optional;
import java.util.function.Consumer;

public final class FareFieldUpdater implements Consumer {

	public final Optional target;
	public final float multiplier;
	public final long amount;
	public final int kind;

	public FareFieldUpdater(Optional target, final float multiplier, final long amount, int kind) {
		this.kind = kind;
		this.target = target;
		this.multiplier = multiplier;
		this.amount = amount;
	}

	@Override
	public final void accept(Object entity) {
		switch (this.kind) {
			case 0:
				final TaximeterState taximeter = (TaximeterState) entity;
				// target.get() throws NoSuchElementException on an empty Optional, so target must
				// hold a state before accept runs.
				TaximeterState state = (TaximeterState) this.target.get();
				// multiplier is added as it stands, not multiplied, so it acts as the distance
				// step.
				state.idleDistance = state.idleDistance + this.multiplier;
				state.idleMillis = state.idleMillis + this.amount;
				break;
			default:
				TaximeterState taximeter11 = (TaximeterState) entity;
				TaximeterState state12 = (TaximeterState) this.target.get();
				state12.distance = state12.distance + this.multiplier;
				state12.durationMillis = state12.durationMillis + this.amount;
		}
	}
}
