/*
 * Marker interface that extends Lifecycle without adding members; FieldExtractor casts inputs to
 * it before casting to DriverSendCreditActivity.
 */
package app.presentation;

import app.dispatch2.Lifecycle;

public interface ScreenRouter extends Lifecycle {
}
