package loaders;

import android.content.res.AssetManager;
import fetch.DataFetcher;

/** Makes the fetcher for an asset path. */
public interface Loader2 {
    DataFetcher fromAsset(AssetManager assets, String path);
}
