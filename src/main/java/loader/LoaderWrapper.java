package loader;

/** Hands models on unchanged (the model is its own data). The kind is kept as given. */
public final class LoaderWrapper implements ModelLoader {
    public final ConfigHolder config;
    public final int kind;

    public LoaderWrapper(ConfigHolder config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
