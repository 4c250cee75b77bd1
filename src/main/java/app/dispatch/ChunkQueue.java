package app.dispatch;

import app.window.Chunk;
import app.window.SlidingWindow;

import java.util.ArrayDeque;

/**
 * Sends queued pieces of work through a sliding window: drain runs the waiting pieces, oldest
 * first, as long as the window has room for them now.
 */
public final class ChunkQueue {
    public final Object lock = new Object();
    public final SlidingWindow window;
    public final ArrayDeque<Object[]> waiting = new ArrayDeque<>();

    public ChunkQueue(SlidingWindow window) {
        this.window = window;
    }

    public void drain() {
        while (true) {
            Runnable work;
            synchronized (lock) {
                Object[] next = waiting.peek();
                if (next == null) {
                    return;
                }
                long size = (Long) next[0];
                long now = System.currentTimeMillis();
                if (window.reserve(size, now) != 0) {
                    return;
                }
                Chunk chunk = new Chunk();
                chunk.timestamp = now;
                chunk.size = size;
                window.chunks.add(chunk);
                window.usedSize += size;
                waiting.poll();
                work = (Runnable) next[1];
            }
            work.run();
        }
    }
}
