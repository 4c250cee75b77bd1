/*
 * Holds a photo's encoded bytes and decodes them into a Bitmap on the first bitmap() call, caching
 * it until release() recycles it; a later bitmap() decodes again.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.image.ImageHandle;

/** A stored photo (its encoded bytes), decoded when first shown. */
public final class ImageRef implements ImageHandle {
    public final byte[] data;
    public Bitmap decoded;

    private ImageRef(byte[] data) {
        this.data = data;
    }

    public static ImageRef of(byte[] data) {
        // A null byte array gives a null reference instead of an image with no data.
        return data == null ? null : new ImageRef(data);
    }

    @Override
    public final Bitmap bitmap() {
        if (this.decoded == null) {
            this.decoded = BitmapFactory.decodeByteArray(this.data, 0, this.data.length);
        }
        return this.decoded;
    }

    @Override
    public final void release() {
        if (this.decoded != null) {
            this.decoded.recycle();
            this.decoded = null;
        }
    }
}
