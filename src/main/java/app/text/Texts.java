package app.text;

/** Builders for texts put together piece by piece. */
public final class Texts {
    private Texts() {
    }

    public static StringBuilder builderOf(String start) {
        return app.util3.MessageFormatter.builder(start);
    }

    /** The parts one after another. */
    public static String concat(String... parts) {
        return app.util3.MessageFormatter.concat((Object[]) parts);
    }
}
