package legacy;

/** Platform calls below API 28. The kind is kept as given. */
public final class LegacyImpl {
    public final int kind;

    public LegacyImpl(int kind) {
        this.kind = kind;
    }
}
