package sdk28;

/** Platform calls for API 28 and later. The kind is kept as given. */
public final class Api28Impl {
    public final int kind;

    public Api28Impl(int kind) {
        this.kind = kind;
    }
}
