package app.support;

import java.util.LinkedHashSet;

/** A set of actions, made for one kind of screen. */
public final class ActionSet extends LinkedHashSet<Object> {
    public final int kind;

    public ActionSet(int kind) {
        this.kind = kind;
    }
}
