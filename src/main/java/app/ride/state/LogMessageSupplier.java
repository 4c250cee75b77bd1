/*
 * Builds a LogEvent on demand when createMessage is called. kind picks the template and decides
 * how subject and extra are cast: 0 gives a coupon cap currency mismatch, 1 an emitted intent with
 * its action, and anything else an emitted state event with its screen name.
 */
package app.ride.state;

import app.ui.Action;
import app.presentation.StateEvent;
import app.model.CurrencyCode;
import app.data.Coupon;
import app.dispatch2.Intent;
import app.log.LogEvent;
import app.log.MessageSupplier;
import app.util.StringUtils;
import app.work2.BaseScreen;

public final class LogMessageSupplier implements MessageSupplier {

	public final Object subject;
	public final Object extra;
	public final int kind;

	public LogMessageSupplier(int kind, Object subject, Object extra) {
		this.kind = kind;
		this.subject = subject;
		this.extra = extra;
	}

	@Override
	public LogEvent createMessage() {
		switch (this.kind) {
			case 0:
				Coupon coupon = (Coupon) this.subject;
				return new LogEvent("Coupon {} cap currency {} differs from order currency {}",
						coupon.name,
						coupon.cap.currency,
						(CurrencyCode) this.extra);
			case 1:
				Intent intent = (Intent) this.subject;
				String intentName = intent.getClass().getSimpleName();
				// A class with an empty simple name, such as an anonymous class, falls back to the
				// intent's toString().
				intentName = !StringUtils.hasText(intentName) ? intent.toString() : intentName;
				// The empty string fills the second placeholder, so the action is followed
				// directly by a newline and the intent name.
				return new LogEvent("Emit intent: {}{}\n{}",
						(Action) this.extra, "", intentName);
			default:
				BaseScreen screen = (BaseScreen) this.subject;
				screen.getClass();
				String screenName2 = screen.getName();
				return new LogEvent("Emit action: {}{}\n{}",
						(StateEvent) this.extra, "", screenName2);
		}
	}
}
