package app.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.image.ActivityState;
import app.image.ImageData;

/** Reads photos sent as text (base64 images); no text or an unreadable one gives no photo. */
public final class ImageDecoder {
    private ImageDecoder() {
    }

    public static ImageData decode(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(encoded, Base64.DEFAULT);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new ActivityState(bitmap);
    }
}
