package app.files;

import android.net.Uri;

/** A file given by its uri: an image source at that address (the image picker shows it whole). */
public final class FileRef extends images.ImageSource {
    public final Uri uri;

    private FileRef(Uri uri) {
        super(uri.toString());
        this.uri = uri;
    }

    public static FileRef of(Uri uri) {
        return new FileRef(uri);
    }
}
