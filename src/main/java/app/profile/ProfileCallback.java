package app.profile;

/** Profile load steps: kind 0 keeps the mapped profile on the loader, kind 1 marks it loaded. */
public final class ProfileCallback implements th.f_2<Object> {
    public final ProfileLoader loader;
    public final int kind;

    public ProfileCallback(ProfileLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            loader.profile = value;
        } else {
            loader.loaded = true;
        }
    }
}
