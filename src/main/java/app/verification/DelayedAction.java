/*
 * Countdown step that disables the presenter's hint control and runs a CountdownTimer toward an
 * absolute due time, which reports the remaining time to its callback. switchState calls stop on
 * the old step before start on this one.
 */
package app.verification;

import app.common.CallbackAdapter;

import app.steps.StepAction;

import app.tasks.DefaultRetry;

import app.widgets.HostView;

public final class DelayedAction extends StepAction {
	public final CodeVerificationPresenter host;
	/**
	 * Absolute time on the presenter's clock, not a duration.
	 */
	public final long dueTime;
	public CountdownTimer timer;

	public DelayedAction(CodeVerificationPresenter host, long dueTime) {
		super(6);
		this.host = host;
		this.dueTime = dueTime;
	}

	@Override
	public final void start() {
		// Cancels any timer from an earlier start, so only one tick chain stays posted.
		stop();
		CodeVerificationPresenter codeVerificationPresenter = this.host;
		((CodeVerificationViewState) codeVerificationPresenter.viewState).hintField.setEnabled(false);
		long now = codeVerificationPresenter.clock.now();
		// For a dueTime of 60000 at now 45000 the timer counts 15000 ms; a due time already past
		// is clamped to 0.
		long delay = this.dueTime - now;
		if (delay <= 0) {
			delay = 0;
		}
		this.timer = new CountdownTimer(codeVerificationPresenter.hostView, codeVerificationPresenter.clock, new CallbackAdapter(this, 2), delay);
	}

	@Override
	public final void stop() {
		CountdownTimer countdownTimer = this.timer;
		if (countdownTimer != null && countdownTimer.running) {
			((HostView) countdownTimer.hostView).removeCallbacks((DefaultRetry) countdownTimer.task);
			countdownTimer.running = false;
		}
	}
}
