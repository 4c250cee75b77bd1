package tileloading;

import app.work2.WorkRequestBuilder;
import maps.overlay.TileOverlayItem;

/** Supplies the tiles of one tile overlay item on the map its request holds. */
public final class TileCallback {
    public final WorkRequestBuilder request;
    public final TileOverlayItem item;

    public TileCallback(WorkRequestBuilder request, TileOverlayItem item) {
        this.request = request;
        this.item = item;
    }
}
