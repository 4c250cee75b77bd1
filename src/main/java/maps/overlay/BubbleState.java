package maps.overlay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a map state request to the layer: kind 0 a mode, 1 an attach flag, 2 a visibility flag,
 * 3 the traffic flag, 4 work to run once the location is ready.
 */
public final class BubbleState implements Consumer<Object> {
    public final MapLayer layer;
    public final int kind;

    public BubbleState(MapLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                layer.setState((Integer) value);
                break;
            case 1:
                layer.onAttach((Boolean) value);
                break;
            case 2:
                layer.onVisible((Boolean) value, false);
                break;
            case 3:
                layer.setTrafficEnabled((Boolean) value);
                break;
            default:
                layer.runWhenReady((Runnable) value);
                break;
        }
    }
}
