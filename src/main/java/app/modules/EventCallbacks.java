package app.modules;

import java.util.ArrayList;

/** Callbacks of one kind of event. */
public final class EventCallbacks extends ArrayList<Object> {
    public final int kind;

    public EventCallbacks(int kind) {
        this.kind = kind;
    }
}
