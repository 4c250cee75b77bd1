package app.map;

import java.util.ArrayList;
import java.util.List;

/** The map with the items placed on it. */
public final class ItemContainer {
    public final Map map;
    public final List<Object> items = new ArrayList<>();

    public ItemContainer(Map map) {
        this.map = map;
    }

    /** The map; delegate is its remote map object. */
    public static final class Map {
        public final Object delegate;

        public Map(Object delegate) {
            this.delegate = delegate;
        }
    }
}
