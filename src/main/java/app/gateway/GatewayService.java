/*
 * Turns pay-gate payload JSON into typed objects. decode looks up the class named by the "type"
 * value in TYPES, builds an instance with its no-argument constructor, then copies each matching
 * JSON key into the public field of the same name as a string. Unknown types and parse or
 * reflection failures all come back as IOException.
 */
package app.gateway;

import app.model.AccountPayGatePayload;
import app.model.CardPayGatePayload;
import app.model.CouponPayGatePayload;
import app.model.InvoicePayGatePayload;
import app.model.NullPayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.PreAuthorizationOrderPayload;
import app.model.QuotaPayGatePayload;
import app.model.ReceiptPayGatePayload;
import app.model.RefundPayGatePayload;
import app.model.SubscriptionPayGatePayload;
import app.model.TokenPayGatePayload;
import app.model.WalletPayGatePayload;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads pay-gate payloads: a JSON object whose "type" names the payload class and whose other
 * keys fill its fields of the same names.
 */
public class GatewayService implements PayloadCodec {
    /**
     * Maps each "type" value to the payload class that decode builds; a type not listed here
     * cannot be decoded.
     */
    public static final Map<String, Class<? extends PayGatePayload>> TYPES = new HashMap<>();

    static {
        TYPES.put("ACCOUNT", AccountPayGatePayload.class);
        TYPES.put("NULL", NullPayGatePayload.class);
        TYPES.put("CARD", CardPayGatePayload.class);
        TYPES.put("QUOTA", QuotaPayGatePayload.class);
        TYPES.put("PRE_AUTHORIZATION_ORDER", PreAuthorizationOrderPayload.class);
        TYPES.put("WALLET", WalletPayGatePayload.class);
        TYPES.put("RECEIPT", ReceiptPayGatePayload.class);
        TYPES.put("INVOICE", InvoicePayGatePayload.class);
        TYPES.put("REFUND", RefundPayGatePayload.class);
        TYPES.put("SUBSCRIPTION", SubscriptionPayGatePayload.class);
        TYPES.put("TOKEN", TokenPayGatePayload.class);
        TYPES.put("COUPON", CouponPayGatePayload.class);
    }

    @Override
    public Object decode(String text) throws IOException {
        // A null text decodes to null rather than failing.
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // optString gives an empty string when "type" is absent, which matches no entry and so
            // ends in the IOException below.
            Class<? extends PayGatePayload> type = TYPES.get(json.optString("type"));
            if (type == null) {
                throw new IOException("Unknown pay-gate payload type: " + json.optString("type"));
            }
            // The class needs a no-argument constructor; without one, the reflective failure is
            // wrapped as IOException.
            PayGatePayload payload = type.getDeclaredConstructor().newInstance();
            // getFields covers public fields only, inherited ones included.
            for (Field field : type.getFields()) {
                // Keys that are absent or JSON null leave the field at whatever the constructor
                // set.
                if (json.has(field.getName()) && !json.isNull(field.getName())) {
                    field.set(payload, json.getString(field.getName()));
                }
            }
            return payload;
        } catch (JSONException | ReflectiveOperationException e) {
            // Callers only ever see IOException, whatever went wrong inside.
            throw new IOException(e);
        }
    }
}
