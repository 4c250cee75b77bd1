package app.files;

import android.net.Uri;

/** A file given by its uri. */
public final class FileRef {
    public final Uri uri;

    private FileRef(Uri uri) {
        this.uri = uri;
    }

    public static FileRef of(Uri uri) {
        return new FileRef(uri);
    }
}
