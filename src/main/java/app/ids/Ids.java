package app.ids;

import app.logging.Logger2;

import java.util.Objects;

/**
 * Helpers for the ids items carry.
 */
public final class Ids {
    public static final Logger2 logger = Logger2.forClass(Ids.class);

    private Ids() {
    }

    /** Two ids name the same item when they are equal; two missing ids count as the same. */
    public static boolean sameId(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
