// Stand-in for the Stripe SDK's StripeJsonUtils (obfuscated name g3.i_2; not served): t() an optional string field.
package g3;

import org.json.JSONObject;

public final class i_2 {
    private i_2() {
    }

    /** The string under the key, or null when it is absent, empty or "null". */
    public static String t(String key, JSONObject json) {
        String value = json.optString(key);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
