package app.region;

/** A region the app falls back to when no locale names one; kind picks which. */
public final class FixedRegion extends Region {
    public final int kind;

    public FixedRegion(int kind) {
        super("");
        this.kind = kind;
    }
}
