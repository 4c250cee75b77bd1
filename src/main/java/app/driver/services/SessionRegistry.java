package app.driver.services;

import java.util.LinkedHashSet;
import java.util.Set;

/** The ids of the sessions (requests) still open; each is removed once it ends. */
public final class SessionRegistry {
    public final Set<Integer> ids = new LinkedHashSet<>();
}
