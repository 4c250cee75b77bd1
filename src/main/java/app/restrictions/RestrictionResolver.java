package app.restrictions;

import java.util.ArrayList;
import java.util.List;

/** Resolves the background restrictions put on the app; each handler can lift one. */
public abstract class RestrictionResolver {
    public final List<Object> handlers = new ArrayList<>();

    /** Whether a restriction is in force now. */
    public abstract boolean isRestricted();

    /** Whether the first handler can lift the restriction by itself. */
    public boolean canResolveRestrictionsSimple() {
        return !handlers.isEmpty();
    }
}
