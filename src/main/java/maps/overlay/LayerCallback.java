package maps.overlay;

/** Told about a map layer it is attached to; cancelled once the layer attaches elsewhere. */
public final class LayerCallback {
    public final MapLayer layer;
    public boolean cancelled;

    public LayerCallback(MapLayer layer) {
        this.layer = layer;
    }
}
