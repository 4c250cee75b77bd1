/*
 * Builds graph requests that always use the POST method.
 */
package requests;

import android.os.Bundle;
import sdk.AccessToken;
import sdk.GraphRequest;
import sdk.RequestCallback;

/** Makes POST graph requests. */
public final class GraphRequestFactory {
    private GraphRequestFactory() {
    }

    public static GraphRequest newRequest(AccessToken token, String path, Bundle parameters, RequestCallback callback) {
        GraphRequest request = new GraphRequest(token, path, parameters, "POST");
        // The callback is attached before the request is returned; nothing here sends the request.
        request.setCallback(callback);
        return request;
    }
}
