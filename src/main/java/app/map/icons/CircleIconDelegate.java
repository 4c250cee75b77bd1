package app.map.icons;

import android.app.Activity;

import app.state.ActivityState;
import app.view.style.MarkerShape;

import java.util.function.Consumer;

/**
 * Turns a picture a screen's presenter hands over into the screen's round icon, width by height
 * in pixels; each picture goes on to the listener.
 */
public final class CircleIconDelegate {
    public final Activity activity;
    public final int width;
    public final int height;
    public final MarkerShape shape;
    public Consumer<? super ActivityState> listener;

    public CircleIconDelegate(Activity activity, int width, int height, MarkerShape shape) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    /** Events that carry a picture hand it to the listener; others are not for the icon. */
    public void handleEvent(app.work2.Event event) {
        if (event.value instanceof ActivityState && listener != null) {
            listener.accept((ActivityState) event.value);
        }
    }
}
