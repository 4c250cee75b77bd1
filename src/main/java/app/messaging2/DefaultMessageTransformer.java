/*
 * Value object holding a live-mode flag and two byte counters, one for each message direction,
 * both starting at zero. Equality, hashing and the string form all use exactly these three fields.
 * A static check tests whether a token is free of certain characters.
 */
package app.messaging2;

import app.crypto.Algorithm;

import kotlin.text.StringsKt;
import kotlin.text.u_2;

public final class DefaultMessageTransformer implements MessageTransformer {
    public static final Algorithm FALLBACK = Algorithm.DEFAULT;

    public final boolean isLiveMode;
    public byte counterSdkToAcs;
    public byte counterAcsToSdk;

    public DefaultMessageTransformer(boolean isLiveMode) {
        this.isLiveMode = isLiveMode;
        counterSdkToAcs = 0;
        counterAcsToSdk = 0;
    }

    /**
     * A token passes only when each of the five checks, against '=', space, '+', newline and '/',
     * returns false.
     */
    public static boolean isSafeToken(String token) {
        return !u_2.e(token, "=") &&
                !u_2.z(token, " ") &&
                !u_2.z(token, "+") &&
                !u_2.z(token, "\n") &&
                !u_2.z(token, "/");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DefaultMessageTransformer)) {
            return false;
        }

        DefaultMessageTransformer other = (DefaultMessageTransformer) obj;

        if (isLiveMode != other.isLiveMode) return false;
        if (counterSdkToAcs != other.counterSdkToAcs) return false;
        if (counterAcsToSdk != other.counterAcsToSdk) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with isLiveMode true and both counters 0, the result
        // goes 1231, then 38161, then 1182991. The counters are mutable, so the hash follows their
        // current values.
        int result = Boolean.hashCode(isLiveMode);
        result = 31 * result + Byte.hashCode(counterSdkToAcs);
        result = 31 * result + Byte.hashCode(counterAcsToSdk);
        return result;
    }

    @Override
    public String toString() {
        return "DefaultMessageTransformer(" +
                "isLiveMode=" + isLiveMode + ", " +
                "counterSdkToAcs=" + counterSdkToAcs + ", " +
                "counterAcsToSdk=" + counterAcsToSdk +
                ")";
    }
}
