/*
 * Groups the lifecycle, event and cancellation interfaces into one type without adding members.
 */
package app.verification;

import app.buttons.Events;

import app.dispatch2.Lifecycle;

import app.lifecycle.Cancellable;

public interface CodeVerificationContract extends Lifecycle, Events, Cancellable {
}
