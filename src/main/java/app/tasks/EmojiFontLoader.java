package app.tasks;

import android.content.Context;
import fonts.FontRequest;

/** Loads the emoji font of a request from its provider. */
public final class EmojiFontLoader {
    public final Context context;
    public final FontRequest request;

    public EmojiFontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
