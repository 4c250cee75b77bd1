package app.images;

import android.app.Activity;

/** An image of a screen, looked up by id on first use. */
public class ImageWidget extends widgets.Store {
    public ImageWidget(Activity activity, int id) {
        super(activity, id);
    }
}
