package app.keys;

/** A kind of item a screen can be opened for, by the key its link names and its value. */
public enum ItemKey {
    ;

    public final String key;
    public final String value;

    ItemKey(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
