/*
 * Builds SDK requests through a static factory that passes its four arguments straight to the
 * Request constructor.
 */
package app.reporting;

import app.sdk.Request;
import org.json.JSONObject;

/** Builds SDK backend requests. */
public final class Requests {
    private Requests() {
    }

    public static Request post(Object accessToken, String path, JSONObject params, Object callback) {
        return new Request(accessToken, path, params, callback);
    }
}
