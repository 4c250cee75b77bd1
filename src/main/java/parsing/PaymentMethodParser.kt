package parsing

import org.json.JSONObject

/** Reads a payment method from its JSON; one without an id is not one (JSONException). */
object PaymentMethodParser {
    @JvmStatic
    fun parse(json: JSONObject): ParsedPaymentMethod =
        ParsedPaymentMethod(json.getString("id"), json.optString("type").ifEmpty { null })
}
