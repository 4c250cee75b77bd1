package app.window;

/**
 * Mutable entry of SlidingWindow; only removable entries are evicted after expiring.
 */
public final class Chunk {
    public long timestamp;
    public long size;
    public boolean removable;
}
