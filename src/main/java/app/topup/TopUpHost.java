package app.topup;

import app.dispatch2.Lifecycle;

/** The view side of the top-up screen. */
public interface TopUpHost extends Lifecycle {
}
