// Stand-in for Stripe's JSON model parser (obfuscated sf.a_2): parses one model from JSON.
package sf;

public interface a_2<T> {
    T g(org.json.JSONObject json) throws org.json.JSONException;
}
