package app.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Source of the driver's saved cards, with the groups it last loaded kept by card id. */
public final class CardDataSource {
    public final Cache cache = new Cache();

    /** Card groups kept in the order they were loaded. */
    public static final class Cache {
        public final Map<String, Collection<?>> cardsById = new LinkedHashMap<>();
    }
}
