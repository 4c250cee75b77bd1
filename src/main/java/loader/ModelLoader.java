package loader;

/** Builds the data fetcher for a model, or says it can't handle it. */
public interface ModelLoader extends loaders.ModelLoader<Object, Object> {
}
