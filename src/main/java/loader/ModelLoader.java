package loader;

/** Builds the data fetcher for a model, or says it can't handle it. */
public interface ModelLoader {
    boolean handles(Object model);

    Object buildLoadData(Object model, int width, int height);
}
