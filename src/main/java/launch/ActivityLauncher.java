package launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starts an activity; when no app can take the intent, the given message is shown instead. */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void start(Context context, Intent intent, int errorMessage) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
