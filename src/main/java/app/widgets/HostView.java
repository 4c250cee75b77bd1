package app.widgets;

/**
 * The view a screen's timers post to (an android.view.View does this): a runnable is run after a
 * delay unless it is removed first.
 */
public interface HostView {
    boolean postDelayed(Runnable action, long delayMillis);

    boolean removeCallbacks(Runnable action);
}
