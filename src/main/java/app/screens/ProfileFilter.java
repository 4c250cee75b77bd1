package app.screens;

import app.data.ProfileEntry;

import java.util.function.BiPredicate;

/** Kind 5: the profile list's search; a profile is kept when its name holds the typed text. */
public final class ProfileFilter implements BiPredicate<Object, String> {
    public final int kind;

    public ProfileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item, String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        String name = item != null ? ((ProfileEntry) item).name : null;
        return name != null && name.toLowerCase().contains(query.toLowerCase());
    }
}
