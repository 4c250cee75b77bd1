package loader;

/** Makes a model loader, using the registry for the loaders it builds on. */
public interface Loader {
    ModelLoader buildLoader(LoaderRegistry registry);
}
