package app.analyticsstore;

import java.util.ArrayList;
import java.util.List;

/** The tracked session records kept until they are sent. */
public final class SessionStore {
    public final List<Object> records = new ArrayList<>();
}
