package http;

import android.net.Uri;
import java.net.URL;
import loaders.ModelLoader;

/** Loads http(s) uris by handing them, as URLs, to the url loader. */
public final class UrlLoader implements ModelLoader<Object, Object> {
    public final Object urlLoader;

    public UrlLoader(Object urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && ("http".equals(((Uri) model).getScheme()) || "https".equals(((Uri) model).getScheme()));
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        try {
            return new URL(model.toString());
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
