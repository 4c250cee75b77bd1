package items;

/** Takes the items a map layer adds. */
public interface ItemSink {
    void add(Object item);
}
