package loaders;

/** Makes a model loader, using the registry for the loaders it builds on. */
public interface DataLoaderFactory {
    ModelLoader<?, ?> createFactory(LoaderRegistry registry);
}
