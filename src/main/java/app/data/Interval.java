package app.data;

/** A named interval of a kind, by its id. */
public final class Interval {
    public final long id;
    public final int type;
    public final String name;

    public Interval(long id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
