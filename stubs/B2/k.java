// Stand-in for Glide's AssetPathFetcher (obfuscated B2.k): keeps the assets and path it is made with (nothing opens them).
package B2;

import android.content.res.AssetManager;
import java.io.InputStream;

public final class k implements e_2<InputStream> {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    private InputStream stream;

    public k(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
