package app.topupconfirmation;

import app.dispatch2.Lifecycle;

/** The view side of the top-up confirmation screen. */
public interface TopUpConfirmationHost extends Lifecycle {
}
