package app.state;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * What a screen shows, as handles (texts, buttons, labels...) its presenter changes; each change
 * is handed to the observers, the view among them, which render the handle.
 */
public class ViewState {
    public final List<Settings> handles = new ArrayList<>();
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    /** Tells every observer that is a Consumer which handle changed. */
    public void changed(Settings handle) {
        for (Object observer : observers) {
            if (observer instanceof Consumer) {
                ((Consumer) observer).accept(handle);
            }
        }
    }
}
