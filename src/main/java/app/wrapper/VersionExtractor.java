package app.wrapper;

import android.content.Context;

/** Reads a version text from the app's context. */
public interface VersionExtractor {
    String extract(Context context);
}
