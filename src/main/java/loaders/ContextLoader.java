package loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;

/**
 * Loads content:// uris through the context's content resolver: kind 0 as a stream, other kinds as a file
 * descriptor.
 */
public final class ContextLoader implements ModelLoader<Object, Object> {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && ContentResolver.SCHEME_CONTENT.equals(((Uri) model).getScheme());
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        try {
            ContentResolver resolver = context.getContentResolver();
            return kind == 0 ? resolver.openInputStream((Uri) model) : resolver.openFileDescriptor((Uri) model, "r");
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
