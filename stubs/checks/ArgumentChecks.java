// Stand-in for Google Play services' argument check (Preconditions.checkNotNull's rule, under the name the map files use): a null value throws with the message.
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
