package sdk;

/** Told of a graph request's response. The kind is kept as given. */
public final class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
