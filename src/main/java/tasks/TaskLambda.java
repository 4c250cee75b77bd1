package tasks;

import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.functions.Action;
import java.util.HashMap;
import notifications.NotificationRegistry;

/**
 * A task picked by kind; kind 17 gives the app's notification registry its shown ids (when it has
 * none yet) and records the tag as shown.
 */
public final class TaskLambda implements Action {
    public final int kind;
    public final DriverApp app;
    public final String tag;

    public TaskLambda(int kind, DriverApp app, String tag) {
        this.kind = kind;
        this.app = app;
        this.tag = tag;
    }

    @Override
    public void run() {
        for (Object item : DriverApp.components(app).registry().items) {
            if (item instanceof NotificationRegistry) {
                NotificationRegistry registry = (NotificationRegistry) item;
                synchronized (registry) {
                    if (registry.shownIds == null) {
                        registry.shownIds = new HashMap<>();
                    }
                    registry.shownIds.put(tag, System.currentTimeMillis());
                }
                return;
            }
        }
    }
}
