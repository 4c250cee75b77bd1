package app.work2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system's settings page of this app (where a declined permission can be granted). */
public final class AppSettingsLauncher {
    public final Context context;

    public AppSettingsLauncher(Context context) {
        this.context = context;
    }

    public void launch() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
