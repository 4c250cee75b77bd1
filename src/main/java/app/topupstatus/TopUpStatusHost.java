package app.topupstatus;

import app.dispatch2.Lifecycle;

/** The view side of the top-up status screen. */
public interface TopUpStatusHost extends Lifecycle {
}
