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

    /** The id of a location fix: the same for the same place and time. */
    public static java.util.UUID toUuid(app.model.Event event) {
        String key = event.latitude + "," + event.longitude + "," + event.time;
        return java.util.UUID.nameUUIDFromBytes(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Two ids name the same item when they are equal; two missing ids count as the same. */
    public static boolean sameId(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
