package app.modules;

import java.util.ArrayList;

/** Event trackers of one kind. */
public final class EventTrackers extends ArrayList<Object> {
    public final int kind;

    public EventTrackers(int kind) {
        this.kind = kind;
    }
}
