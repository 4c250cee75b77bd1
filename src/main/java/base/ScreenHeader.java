package base;

import android.app.Activity;
import android.content.Context;

/** The title a screen shows in its header: its activity's title, else the app's name. */
public final class ScreenHeader {
    private final Context context;

    public ScreenHeader(Context context) {
        this.context = context;
    }

    /** The header as it stands now. */
    public ScreenHeader current() {
        return this;
    }

    public String getTitle() {
        CharSequence title = context instanceof Activity ? ((Activity) context).getTitle() : null;
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        }
        return title == null ? null : title.toString();
    }
}
