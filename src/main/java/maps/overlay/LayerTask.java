package maps.overlay;

/** Work a layer posted while its provider was not ready; kind 0 tries it again through runWhenReady. */
public final class LayerTask implements Runnable {
    public final int kind;
    public final MapLayer layer;
    public final Runnable work;

    public LayerTask(int kind, MapLayer layer, Runnable work) {
        this.kind = kind;
        this.layer = layer;
        this.work = work;
    }

    @Override
    public void run() {
        layer.runWhenReady(work);
    }
}
