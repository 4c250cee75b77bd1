package loader;

import android.net.Uri;

/** Loads uris with the fetchers its factory builds. */
public final class LoaderAdapter implements ModelLoader {
    public final DataLoaderFactory factory;

    public LoaderAdapter(DataLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri;
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        return factory.buildFetcher((Uri) model);
    }
}
