/*
 * Counts down to an absolute deadline. The timing constructor sets the deadline from the clock and
 * calls tick, which reports the remaining milliseconds to the callback and reposts itself on the
 * host view, aligned to the next whole second, until the deadline passes. The no-argument
 * constructor instead keeps a list in hostView, whose entries start and stop walk.
 */
package app.verification;

import app.util.Clock;

import app.common.CallbackAdapter;

import app.tasks.DefaultRetry;

import app.widgets.HostView;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import m1.P_2;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class CountdownTimer {
	public Object task;
	public Object clock;
	public final Object hostView;
	public final Object tickCallback;
	public long deadline;
	/**
	 * True while a tick is posted on the host view; it is cleared whenever the pending tick is
	 * removed.
	 */
	public boolean running;

	public CountdownTimer() {
		// -1 means no deadline; start passes the value to each entry only when it is zero or more.
		this.deadline = -1L;
		this.tickCallback = new n.i_2(this);
		this.hostView = new ArrayList<>();
	}

	public CountdownTimer(HostView hostView, Clock clock, CallbackAdapter tickCallback, long delay) {
		this.task = new DefaultRetry(this, 14);
		this.hostView = hostView;
		this.clock = clock;
		this.tickCallback = tickCallback;
		this.deadline = clock.now() + delay;
		// Runs tick at once, so the callback receives the first remaining time during
		// construction.
		tick();
	}

	public void stop() {
		if (this.running) {
			Iterator it = ((ArrayList) this.hostView).iterator();
			while (it.hasNext()) {
				((P_2) it.next()).b();
			}
			this.running = false;
		}
	}

	public void tick() {
		Clock clock = (Clock) this.clock;
		long now = clock.now();
		long delay = this.deadline - now;
		HostView hostView = (HostView) this.hostView;
		DefaultRetry runnable = (DefaultRetry) this.task;
		// Past the deadline the callback is not called; the pending tick is cancelled and the
		// chain ends. A remaining time of exactly 0 is still reported.
		if (delay < 0) {
			if (this.running) {
				hostView.removeCallbacks(runnable);
				this.running = false;
				return;
			}
			return;
		}
		Long remainingMillis = delay;
		((CallbackAdapter) this.tickCallback).accept(remainingMillis);
		// Next tick is aligned to the start of the following second.
		long untilNextSecond = 1000 - (now % 1000);
		if (this.running) {
			hostView.removeCallbacks(runnable);
			this.running = false;
		}
		// At now 12345 the target is 13000, so the wait is 655 ms minus however long the callback
		// took.
		long nextDelay = (untilNextSecond + now) - clock.now();
		if (nextDelay >= 0) {
			this.running = true;
			hostView.postDelayed(runnable, nextDelay);
		} else {
			// When the callback ran past the second boundary, it ticks again at once instead of
			// posting a negative delay.
			tick();
		}
	}

	public void start() {
		// Returns when already running, so repeated calls do not restart the entries.
		if (this.running) {
			return;
		}
		Iterator it = ((ArrayList) this.hostView).iterator();
		while (it.hasNext()) {
			P_2 animator = (P_2) it.next();
			long duration = this.deadline;
			if (duration >= 0) {
				animator.c(duration);
			}
			BaseInterpolator baseInterpolator = (BaseInterpolator) this.task;
			if (baseInterpolator != null) {
				View view = (View) animator.a.get();
				if (view != null) {
					view.animate().setInterpolator(baseInterpolator);
				}
			}
			if ((ViewPropertyAnimatorListener) this.clock != null) {
				animator.d((n.i_2) this.tickCallback);
			}
			View view2 = (View) animator.a.get();
			if (view2 != null) {
				view2.animate().start();
			}
		}
		this.running = true;
	}
}
