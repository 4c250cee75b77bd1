package app.support;

/** Gives the screens their support actions. */
public final class SupportModule {
    public final SupportActions actions;

    public SupportModule(SupportActions actions) {
        this.actions = actions;
    }

    public final SupportActions supportActions() {
        return this.actions;
    }
}
