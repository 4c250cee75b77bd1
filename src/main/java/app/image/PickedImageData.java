package app.image;

import android.graphics.Bitmap;

/** A photo the driver has just picked for the profile. */
public final class PickedImageData implements ImageData {
    private Bitmap bitmap;

    public PickedImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }

    @Override
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
