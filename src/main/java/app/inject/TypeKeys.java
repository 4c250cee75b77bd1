package app.inject;

/** The key a component registry files its components under: their type. */
public final class TypeKeys {
    public final Class<?> type;

    private TypeKeys(Class<?> type) {
        this.type = type;
    }

    public static TypeKeys of(Class<?> type) {
        return new TypeKeys(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKeys && ((TypeKeys) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
