// Stand-in for Google Play services' argument checks (not served): a null value throws with the message.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNullArgument(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
