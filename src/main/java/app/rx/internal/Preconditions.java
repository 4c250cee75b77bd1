/*
 * Checks that int arguments are positive: verifyPositive returns a value above zero unchanged, and
 * otherwise throws IllegalArgumentException naming the parameter.
 */
package app.rx.internal;

/**
 * Argument checks of the reactive layer.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
