package http;

import loaders.ModelLoader;

/** Loads http(s) uris by handing them, as URLs, to the url loader. */
public final class UrlLoader implements ModelLoader<Object, Object> {
    public final Object urlLoader;

    public UrlLoader(Object urlLoader) {
        this.urlLoader = urlLoader;
    }
}
