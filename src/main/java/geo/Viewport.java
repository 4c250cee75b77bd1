package geo;

/** A map box: its centre and its extent. */
public final class Viewport {
    public final LocationQuery center;
    public final Dimensions size;

    public Viewport(LocationQuery center, Dimensions size) {
        this.center = center;
        this.size = size;
    }
}
