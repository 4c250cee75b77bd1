/*
 * Marker type joining Observer, Cancellable and Lifecycle without adding members.
 */
package app.ui.bindings;

import app.cancellation.Cancellable;

import app.dispatch2.Lifecycle;

import app.work2.Observer;

public interface ScreenComponent extends Observer, Cancellable, Lifecycle
{
}
