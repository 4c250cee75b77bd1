package app.image;

import android.graphics.Bitmap;

/** A photo the driver has just taken or picked (as the photo picker's trigger gives it, ActivityFieldReader kind 17). */
public final class ActivityState implements ImageData, app.activity.ActivityState {
    public Bitmap bitmap;

    public ActivityState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Bitmap bitmap() {
        return this.bitmap;
    }

    @Override
    public final void release() {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }
}
