package app.lookup;

/** Gives the value to use for a key when none is set. */
public interface Lookup {
    Object getDefault(String key);
}
