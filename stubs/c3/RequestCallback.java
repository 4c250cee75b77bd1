// Stand-in for the Facebook SDK's GraphRequest.Callback (not served): no answer reaches it.
package c3;

public final class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
