package core;

import java.util.HashMap;
import java.util.TreeSet;

/** Entries by key, with the keys kept in order. */
public final class SortedCache {
    public final TreeSet keys = new TreeSet();
    public final HashMap entries = new HashMap();
}
