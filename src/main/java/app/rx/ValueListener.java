package app.rx;

/** Hears each new value of a setting. */
public interface ValueListener {
    void onChange(Object value);
}
