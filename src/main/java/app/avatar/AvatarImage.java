package app.avatar;

import app.image.ImageData;
import app.images.ImageDecoder;

/** The driver's photo from the text the backend keeps it as. */
public final class AvatarImage {
    private AvatarImage() {
    }

    public static ImageData fromData(String data) {
        return ImageDecoder.decode(data);
    }
}
