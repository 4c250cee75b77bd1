// Stand-in for Stripe's AccountRange JSON parser (obfuscated Z7.a_2): null when a field is missing.
package Z7;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static Nf.b_2 b(JSONObject json) {
        String low = json.optString("account_range_low", null);
        String high = json.optString("account_range_high", null);
        String brand = json.optString("brand", null);
        if (low == null || high == null || brand == null) {
            return null;
        }
        return new Nf.b_2(low, high, brand);
    }
}
