package loading;

/** A model loader over a configuration; kind says which loader it stands for. */
public class LoaderWrapper implements ModelLoader {
    public final ConfigHolder config;
    public final int kind;

    public LoaderWrapper(ConfigHolder config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
