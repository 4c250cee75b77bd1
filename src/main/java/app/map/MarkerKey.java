package app.map;

/** Names one marker among those a marker view draws. */
public final class MarkerKey {
    public final String id;

    public MarkerKey(String id) {
        this.id = id;
    }
}
