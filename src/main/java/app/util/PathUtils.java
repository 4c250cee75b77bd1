package app.util;

import android.net.Uri;

/** Paths and uris of stored files. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The uri of a path: a text with a scheme is read as a uri, anything else as a file path. */
    public static Uri parse(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
    }
}
