package app.collection;

import java.util.LinkedHashMap;

/** A small map kept in insertion order. */
public class ArrayMap extends LinkedHashMap<Object, Object> {
}
