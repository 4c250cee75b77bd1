package app.encoding;

import android.graphics.Bitmap;
import android.util.Base64;

import app.image.ImageData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Sends photos as text: a JPEG, base64-encoded. */
public final class ImageEncoder {
    public static final int QUALITY = 90;

    private ImageEncoder() {
    }

    /** Null for no photo; a released photo cannot be encoded. */
    public static String encode(ImageData image) throws IOException {
        if (image == null) {
            return null;
        }
        Bitmap bitmap = image.bitmap();
        if (bitmap == null) {
            throw new IOException("The image was released");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
            throw new IOException("The image could not be compressed");
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
