package utils;

/** Defaults of the screens' formatting calls. */
public final class Defaults {
    /** The token passed where no formatting flags are asked for. */
    public static int token = 0;

    private Defaults() {
    }
}
