// Stand-in for Glide's AssetUriLoader (obfuscated H2.b_2) of file:///android_asset/ uris: keeps its assets and fetcher factory (nothing asks it to load).
package H2;

import android.content.res.AssetManager;
import android.net.Uri;

public final class b_2 implements p_2<Uri, Object> {
    public final int kind;
    public final AssetManager assets;
    public final a_2<Object> factory;

    public b_2(int kind, AssetManager assets, a_2<Object> factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }
}
