/*
 * Holds a graph API request's token, path, parameters and HTTP method, fixed at construction
 * except the parameters; the callback is attached afterwards through setCallback.
 */
package sdk;

import android.os.Bundle;

/** A request to the graph API: path, parameters, method and callback. */
public final class GraphRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public Bundle parameters;
    public final String httpMethod;
    /**
     * Null until setCallback is called; the constructor leaves it unset.
     */
    public RequestCallback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, String httpMethod) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }
}
