package app.modules;

import java.util.LinkedHashSet;

/** The followed ids of one kind. */
public final class FollowerTracker extends LinkedHashSet<Object> {
    public final int kind;

    public FollowerTracker(int kind) {
        this.kind = kind;
    }
}
