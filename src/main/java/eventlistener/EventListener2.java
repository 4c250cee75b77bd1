package eventlistener;

import android.os.Bundle;

/** Told of each measurement event. */
public interface EventListener2 {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
