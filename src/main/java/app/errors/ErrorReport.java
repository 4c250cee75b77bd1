package app.errors;

import org.json.JSONException;
import org.json.JSONObject;

/** An error report stored on the device: its file, when it happened and its message. */
public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    /** The report as it is sent. */
    @Override
    public String toString() {
        try {
            return new JSONObject().put("timestamp", timestamp).put("error_message", errorMessage).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
