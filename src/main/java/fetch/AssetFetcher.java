package fetch;

import android.content.res.AssetManager;
import java.io.InputStream;

/** Opens an asset file. The kind is kept as given. */
public final class AssetFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    private InputStream stream;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
