package priorities;

/** How urgently a transport sends its events; stored by value. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static Priority fromValue(int value) {
        Priority[] values = values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
