package app.hints;

/** Where the onboarding hints keep how often they were shown (kind 14: in the analytics settings). */
public final class HintStore {
    public final Object config;
    public final int kind;

    public HintStore(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
