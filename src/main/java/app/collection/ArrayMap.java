package app.collection;

import java.util.LinkedHashMap;

/** A small map kept in insertion order. */
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
