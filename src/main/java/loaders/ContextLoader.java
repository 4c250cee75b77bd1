package loaders;

import android.content.Context;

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
}
