package listeners;

/** Told when its item is put on a map (with the map's object handle) and taken off it. */
public interface ItemListener {
    void onAdded(Object handle);

    void onRemoved(Object handle);
}
