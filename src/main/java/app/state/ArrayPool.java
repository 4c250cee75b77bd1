package app.state;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Reuses arrays: d gets one of at least the size, h gives one back. */
public final class ArrayPool {
    private final Map<Class<?>, ArrayDeque<Object>> free = new HashMap<>();
    private final int maxPerType;

    public ArrayPool(int maxPerType) {
        this.maxPerType = maxPerType;
    }

    /** An array of the class's component type with at least size elements. */
    public synchronized Object d(Class<?> arrayClass, int size) {
        ArrayDeque<Object> queue = free.get(arrayClass);
        if (queue != null) {
            for (Object array : queue) {
                if (Array.getLength(array) >= size) {
                    queue.remove(array);
                    return array;
                }
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /** Gives an array back for reuse. */
    public synchronized void h(Object array) {
        ArrayDeque<Object> queue = free.computeIfAbsent(array.getClass(), k -> new ArrayDeque<>());
        if (queue.size() < maxPerType) {
            queue.add(array);
        }
    }
}
