/*
 * Iterates a list by index, caching in hasMore whether a next part remains.
 */
package wrappers;

import java.util.Iterator;
import java.util.List;

/** Walks a container's parts; hasMore tells whether next() has one left. */
public final class WrapperIterator implements Iterator<Object> {
    private final List<?> parts;
    private int index;
    public boolean hasMore;

    public WrapperIterator(List<?> parts) {
        this.parts = parts;
        this.hasMore = !parts.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        Object part = parts.get(index++);
        // With two parts: hasMore starts true, stays true after the first next and turns false
        // after the second.
        hasMore = index < parts.size();
        return part;
    }
}
