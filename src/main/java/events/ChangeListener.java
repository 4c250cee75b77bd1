package events;

/** Told of each change of a value. */
public interface ChangeListener {
    void onChange(ChangeEvent event);
}
