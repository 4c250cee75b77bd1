/*
 * Adds amount milliseconds to the TaximeterState passed in: kind 0 adds to durationMillis, and any
 * other kind adds to idleMillis.
 */
package app.ride.state;

import app.data.TaximeterState;

public final class FieldAdder implements java.util.function.Consumer {

	public final long amount;
	public final int kind;

	public FieldAdder(int kind, long amount) {
		this.kind = kind;
		this.amount = amount;
	}

	@Override
	public final void accept(Object object) {
		switch (this.kind) {
			case 0:
				((TaximeterState) object).durationMillis = ((TaximeterState) object).durationMillis + this.amount;
				break;
			default:
				((TaximeterState) object).idleMillis = ((TaximeterState) object).idleMillis + this.amount;
		}
	}
}
