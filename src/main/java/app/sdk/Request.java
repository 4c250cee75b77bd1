package app.sdk;

import org.json.JSONObject;

/** One POST to the SDK backend: a path under the app, its parameters and a callback. */
public final class Request {
    public final Object accessToken;
    public final String path;
    public final JSONObject params;
    public final Object callback;

    public Request(Object accessToken, String path, JSONObject params, Object callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.params = params;
        this.callback = callback;
    }
}
