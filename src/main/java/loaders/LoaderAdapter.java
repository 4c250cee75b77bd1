package loaders;

import android.net.Uri;

/** Loads uris with the fetchers its factory builds. */
public final class LoaderAdapter<T> implements ModelLoader<Object, T> {
    public final Loader factory;

    public LoaderAdapter(Loader factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri;
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        return factory.fromUri((Uri) model);
    }
}
