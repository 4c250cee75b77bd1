/*
 * EventTask.run calls this with its stored app id, name and parameters.
 */
package measurement;

import android.os.Bundle;

/** Logs measurement events. */
public interface EventSink {
    void logEvent(String appId, String name, Bundle params);
}
