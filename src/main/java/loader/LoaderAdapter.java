package loader;

/** Loads uris with the fetchers its factory builds. */
public final class LoaderAdapter implements ModelLoader {
    public final DataLoaderFactory factory;

    public LoaderAdapter(DataLoaderFactory factory) {
        this.factory = factory;
    }
}
