package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Loads resources: built with Resources, it turns resource ids into android.resource uris for the
 * uri loader; built with an AssetManager, it opens file:///android_asset/ uris through the asset
 * loader.
 */
public final class ResourceLoader implements loader.ModelLoader {
    public final int kind;
    public final Resources resources;
    public final ModelLoader<Object, Object> uriLoader;
    public final AssetManager assets;
    public final Loader2 assetLoader;

    public ResourceLoader(Resources resources, ModelLoader<Object, Object> uriLoader) {
        this.kind = 1;
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.assets = null;
        this.assetLoader = null;
    }

    public ResourceLoader(int kind, AssetManager assets, Loader2 assetLoader) {
        this.kind = kind;
        this.resources = null;
        this.uriLoader = null;
        this.assets = assets;
        this.assetLoader = assetLoader;
    }
}
