package app.handlers;

import java.util.HashSet;
import java.util.Set;

/** Names of the message handlers that are registered but to be ignored. */
public final class HandlerRegistry {
    public static final Set<String> ignoredNames = new HashSet<>();

    private HandlerRegistry() {
    }
}
