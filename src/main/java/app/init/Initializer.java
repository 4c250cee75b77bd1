package app.init;

/** Checks a part the graph provided before a screen uses it (Dagger's checkNotNullFromComponent). */
public final class Initializer {
    private Initializer() {
    }

    public static void init(Object provided) {
        f3.c_2.e(provided);
    }
}
