// Stand-in for the image loader's model loader over a configuration (renamed Glide type).
package loading;

public class LoaderWrapper implements ModelLoader {
    public final ConfigHolder config;
    public final int kind;

    public LoaderWrapper(ConfigHolder config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
