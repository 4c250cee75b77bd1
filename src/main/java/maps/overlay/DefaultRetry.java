package maps.overlay;

import io.reactivex.rxjava3.functions.Consumer;

/** On each provider event, asks the layer again for the mode it could not take. */
public final class DefaultRetry implements Consumer<Object> {
    public final int state;
    public final int kind;
    public final MapLayer layer;

    public DefaultRetry(int state, int kind, MapLayer layer) {
        this.state = state;
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public void accept(Object event) {
        layer.setState(state);
    }
}
