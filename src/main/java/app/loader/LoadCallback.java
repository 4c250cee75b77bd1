package app.loader;

import java.io.InputStream;

/** Told how a load ended: as a stream, as a text (a file's path), or with an error. */
public interface LoadCallback {
    void onStream(LoadRequest request, InputStream stream);

    void onText(LoadRequest request, String text);

    void onError(LoadRequest request, Throwable error);
}
