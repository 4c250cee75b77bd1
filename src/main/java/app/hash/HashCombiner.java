package app.hash;

/** One step of a field-by-field hash code: the value's hash added to the hash so far, times the multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hashSoFar, int multiplier) {
        return (hashSoFar + Integer.hashCode(value)) * multiplier;
    }
}
