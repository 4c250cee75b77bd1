/*
 * Rate window that tracks chunks by timestamp and size against a capacity and a maximum age.
 * reserve() evicts expired chunks and reports how long a request must wait to fit; it never adds a
 * chunk itself.
 */
package app.window;

import java.util.Iterator;
import java.util.LinkedList;

public final class SlidingWindow {

    /**
     * Ordered oldest first; eviction and wait estimates both scan from the head.
     */
    public final LinkedList chunks = new LinkedList();

    public final long capacity;
    public final long maxAge;
    /**
     * Running total of the sizes of the chunks held; eviction lowers it.
     */
    public int usedSize;

    public SlidingWindow(long capacity, long maxAge) {
        this.capacity = capacity;
        this.maxAge = maxAge;
    }

    // Returns how long to wait until the requested size fits into the window, or 0 if it fits now.
    public final long reserve(long size, long now) {
        // A negative size, or one larger than capacity, could never fit, so it is rejected.
        if (!(size <= capacity && size >= 0)) {
            throw new IllegalArgumentException("Requested size is bigger than capacity of window");
        }
        if (chunks.size() > 0) {
            long childSum = now - ((Chunk) chunks.getLast()).timestamp;
            // The clock went backwards: shift all timestamps so the newest one is not in the future.
            if (childSum < 0) {
                Iterator shiftIterator = chunks.iterator();

                Chunk chunk;
                do {
                    if (!shiftIterator.hasNext()) {
                        break;
                    }

                    chunk = (Chunk) shiftIterator.next();
                    chunk.timestamp += childSum;
                } while (true);
            }
        }

        Iterator iterator = chunks.iterator();

        do {
            if (!iterator.hasNext()) {
                break;
            }

            Chunk chunk = (Chunk) iterator.next();
            // Stops at the first chunk still within maxAge, so the chunks after it stay even if
            // they are older.
            if (now - chunk.timestamp <= maxAge) {
                break;
            }

            // An expired chunk that is not removable stays and keeps counting against capacity.
            if (chunk.removable) {
                iterator.remove();
                usedSize -= chunk.size;
            }
        } while (true);

        long remainingSize = capacity - usedSize;
        if (size <= remainingSize) {
            return 0;
        }

        Iterator childSum2 = chunks.iterator();

        // Adds the oldest chunks' sizes until the request fits and returns when that chunk
        // expires. Example: capacity 10, maxAge 5, chunks (t=2, size 3) and (t=4, size 5), now 6,
        // size 4 gives 2 free plus 3 = 5, so the method returns 5+2-6 = 1.
        do {
            Chunk chunk = (Chunk) childSum2.next();
            remainingSize += chunk.size;
            if (remainingSize >= size) {
                return maxAge + chunk.timestamp - now;
            }
        } while (true);
    }
}
