package app.reportfiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

/** A stored crash report: loaded from its file, written when a crash happens. */
public final class CrashReports {
    public static volatile File directory;

    public final File file;
    public final JSONObject content;

    private CrashReports(File file, JSONObject content) {
        this.file = file;
        this.content = content;
    }

    /** Reads a report file; an unreadable file gives a report that is not valid. */
    public static CrashReports load(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new CrashReports(file, new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            return new CrashReports(file, null);
        }
    }

    /** Writes a report of the error into the report directory, when one is set. */
    public static void save(Throwable error) {
        File dir = directory;
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("timestamp", System.currentTimeMillis() / 1000L);
            json.put("reason", String.valueOf(error));
            File out = new File(dir, "crash_shield_" + System.currentTimeMillis() + ".json");
            try (OutputStream stream = new FileOutputStream(out)) {
                stream.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException ignored) {
            // Nothing is stored when the report can't be written.
        }
    }

    public boolean isValid() {
        return content != null && content.has("reason");
    }

    public void delete() {
        file.delete();
    }

    @Override
    public String toString() {
        return content != null ? content.toString() : "";
    }
}
