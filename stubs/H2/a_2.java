// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (obfuscated H2.a_2): fetcher for an asset path.
package H2;

import android.content.res.AssetManager;

public interface a_2<T> {
    B2.e_2<T> j(AssetManager assets, String path);
}
