// Stand-in for the Facebook SDK's GraphRequest.Callback (not served): keeps the last response.
package c3;

public final class RequestCallback {
    public final int kind;
    public volatile Object lastResponse;

    public RequestCallback(int kind) {
        this.kind = kind;
    }

    public void onCompleted(Object response) {
        lastResponse = response;
    }
}
