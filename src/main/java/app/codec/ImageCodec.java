package app.codec;

import android.graphics.Bitmap;

import app.image.ImageHandle;
import app.media.ImageRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Encodes a photo for the backend as JPEG; a stored photo keeps its bytes; no photo is null. */
public final class ImageCodec {
    private ImageCodec() {
    }

    public static byte[] encode(ImageHandle image) throws IOException {
        if (image == null) {
            return null;
        }
        if (image instanceof ImageRef) {
            return ((ImageRef) image).data;
        }
        Bitmap bitmap = image.bitmap();
        if (bitmap == null) {
            throw new IOException("Image is released");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
            throw new IOException("Image can't be encoded");
        }
        return out.toByteArray();
    }
}
