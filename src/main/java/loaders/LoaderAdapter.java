package loaders;

/** Loads uris with the fetchers its factory builds. */
public final class LoaderAdapter<T> implements ModelLoader<Object, T> {
    public final Loader factory;

    public LoaderAdapter(Loader factory) {
        this.factory = factory;
    }
}
