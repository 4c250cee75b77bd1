package app.main;

import app.models.Profile;

/** Kind 13: a profile as the name the main screen shows (its id when it has no name). */
public final class MainFunction implements th.h_2<Object, Object> {
    public final int kind;

    public MainFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Profile profile = (Profile) value;
        return profile.name != null ? profile.name : profile.id;
    }
}
