package app.ride.core;

import android.content.res.Resources;

/** The dialog texts every screen shares, from the system's own resources. */
public final class CommonStrings {
    public String ok() {
        return Resources.getSystem().getString(android.R.string.ok);
    }

    public String cancel() {
        return Resources.getSystem().getString(android.R.string.cancel);
    }
}
