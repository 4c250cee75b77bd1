package app.analyticsstore;

import java.util.ArrayList;
import java.util.List;

/** The tracked event records kept until they are sent. */
public final class EventStore {
    public final List<Object> records = new ArrayList<>();
}
