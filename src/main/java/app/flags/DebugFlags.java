package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;

/** The debug switch a remote feature turns on or off. */
public final class DebugFlags {
    public static final DebugFlags instance = new DebugFlags();
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private DebugFlags() {
    }
}
