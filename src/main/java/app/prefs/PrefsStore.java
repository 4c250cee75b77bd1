package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value preferences on disk. */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The app's default preferences file. */
    public static PrefsStore of(Context context) {
        return new PrefsStore(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }
}
