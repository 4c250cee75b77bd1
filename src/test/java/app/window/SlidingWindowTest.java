package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SlidingWindowTest {

    private static void add(SlidingWindow window, long timestamp, int size, boolean removable) {
        Chunk chunk = new Chunk();
        chunk.timestamp = timestamp;
        chunk.size = size;
        chunk.removable = removable;
        window.chunks.add(chunk);
        window.usedSize += size;
    }

    @Test
    public void fullWindowReturnsTheWaitUntilEnoughChunksAge() {
        SlidingWindow window = new SlidingWindow(10, 60);
        assertEquals(0, window.reserve(10, 100));
        add(window, 100, 6, true);
        add(window, 120, 4, true);
        // Nothing is free: the oldest chunk (6) frees enough at 100 + 60.
        assertEquals(30, window.reserve(5, 130));
        // Needing more than the oldest chunk waits for the next one as well.
        assertEquals(50, window.reserve(8, 130));
        // Once the oldest has aged out it is dropped and the request fits.
        assertEquals(0, window.reserve(6, 161));
        assertEquals(1, window.chunks.size());
        assertEquals(4, window.usedSize);
    }

    @Test
    public void expiredChunkThatIsNotRemovableStaysAndCounts() {
        SlidingWindow window = new SlidingWindow(10, 60);
        add(window, 0, 8, false);
        add(window, 50, 2, true);
        // The old chunk is past maxAge but kept, so the window is still full; the wait it gives is
        // already over (negative), while the younger chunk is not expired.
        assertEquals(-40, window.reserve(1, 100));
        assertEquals(2, window.chunks.size());
    }

    @Test
    public void clockGoingBackShiftsEveryChunk() {
        SlidingWindow window = new SlidingWindow(10, 60);
        add(window, 100, 5, true);
        add(window, 120, 5, true);
        window.reserve(1, 90);
        assertEquals(70, ((Chunk) window.chunks.getFirst()).timestamp);
        assertEquals(90, ((Chunk) window.chunks.getLast()).timestamp);
    }

    @Test
    public void requestAboveCapacityOrNegativeIsRefused() {
        SlidingWindow window = new SlidingWindow(10, 60);
        assertThrows(IllegalArgumentException.class, () -> window.reserve(11, 0));
        assertThrows(IllegalArgumentException.class, () -> window.reserve(-1, 0));
    }
}
