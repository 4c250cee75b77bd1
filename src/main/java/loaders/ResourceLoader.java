package loaders;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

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

    @Override
    public boolean handles(Object model) {
        if (assets != null) {
            return model instanceof Uri && "file".equals(((Uri) model).getScheme())
                    && !((Uri) model).getPathSegments().isEmpty()
                    && "android_asset".equals(((Uri) model).getPathSegments().get(0));
        }
        return model instanceof Integer;
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        if (assets != null) {
            String path = ((Uri) model).toString().substring("file:///android_asset/".length());
            return assetLoader.fromAsset(assets, path);
        }
        int id = (Integer) model;
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        return uriLoader.buildLoadData(uri, width, height);
    }
}
