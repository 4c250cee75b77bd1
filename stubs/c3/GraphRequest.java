// Stand-in for the Facebook SDK's GraphRequest (not served): no backend is reached, so no answer reaches the callback.
package c3;

import android.os.Bundle;

public final class GraphRequest {
    public final Object accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod method;
    public final RequestCallback callback;

    public GraphRequest(Object accessToken, String graphPath, Bundle parameters, HttpMethod method, RequestCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public void execute() throws org.json.JSONException {
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + ", method: " + method + "}";
    }
}
