package app.topup;

/** How an options screen behaves in its flow; kind 26 is the onboarding provider choice. */
public final class ReplacedFetch {
    public final int kind;

    public ReplacedFetch(int kind) {
        this.kind = kind;
    }
}
