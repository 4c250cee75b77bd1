package app.image;

import android.graphics.Bitmap;

/** A photo held in memory; release frees it once no one shows it. */
public interface ImageHandle {
    Bitmap bitmap();

    void release();
}
