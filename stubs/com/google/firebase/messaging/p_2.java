// Stand-in for Firebase Messaging's RemoteMessage (obfuscated name p_2; not served): a the message bundle,
// c its notification (made on first read), D() its data, E() its delivered priority.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class p_2 {
    public final Bundle a;
    public i_2 c;
    private androidx.collection.ArrayMap<String, String> data;

    public p_2(Bundle bundle) {
        this.a = bundle;
    }

    /** The data entries: every string extra that is not one of the message's own keys. */
    public java.util.Map<String, String> D() {
        if (data == null) {
            androidx.collection.ArrayMap<String, String> map = new androidx.collection.ArrayMap<>();
            for (String key : a.keySet()) {
                Object value = a.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The priority it was delivered with: high 1, normal 2, unknown 0. */
    public int E() {
        String priority = a.getString("google.delivered_priority");
        if (priority == null) {
            if ("1".equals(a.getString("google.priority_reduced"))) {
                return 2;
            }
            priority = a.getString("google.priority");
        }
        return "high".equals(priority) ? 1 : "normal".equals(priority) ? 2 : 0;
    }
}
