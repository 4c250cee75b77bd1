package app.state;

import android.content.Context;

/** Reads one value from the app's context. */
public interface DataLoader {
    String extract(Context context);
}
