package loader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

/** Loads resource ids through the uri loader, as android.resource uris. */
public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        int id = (Integer) model;
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        return uriLoader.buildLoadData(uri, width, height);
    }
}
