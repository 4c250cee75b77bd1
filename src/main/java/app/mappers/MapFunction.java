package app.mappers;

/** Maps a value of an offer's stream; kind tells which. Kind 19: a route kept for an offer, passed on as is. */
public final class MapFunction implements th.h_2 {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
