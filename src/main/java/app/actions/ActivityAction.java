package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.util.function.Consumer;

/** Something done with the screen's activity: kind 16 opens the system's location settings. */
public final class ActivityAction implements Consumer {
    public final int kind;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object activity) {
        ((Activity) activity).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
