package app.storage;

import android.content.Context;
import app.init.EventsInitializer;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instrumentation's report files in the app's cache. Sending goes to the analytics backend,
 * which has a plain stand-in here: nothing is sent and the reports stay on the device.
 */
public final class Storage {

    private Storage() {
    }

    /** The directory of the reports, or null before the app context is known. */
    public static File reportDir() {
        Context context = EventsInitializer.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrumentation");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    /** The report stored under the name, or null when it is missing or not JSON. */
    public static JSONObject readReport(String fileName) {
        File dir = reportDir();
        if (dir == null || fileName == null) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Stand-in of the upload to the analytics backend: no request is made and no answer comes. */
    public static void sendReports(String type, JSONArray reports, Object callback) {
    }
}
