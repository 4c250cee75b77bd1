package app.analyticsstore;

import java.util.ArrayList;
import java.util.List;

/** The tracked user records kept until they are sent. */
public final class UserStore {
    public final List<Object> records = new ArrayList<>();
}
