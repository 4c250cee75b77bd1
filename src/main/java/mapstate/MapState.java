package mapstate;

import app.ride.state.ActivityFieldExtractor;
import geo.Viewport;
import items.ItemSink;
import mapobjects.VisibilityMode;
import maps.overlay.ItemStore;

/**
 * A map layer's state: its items, what it shows, and the requests it follows (permissions, map,
 * text, mode, work to run). The layer sets the visibility, traffic and single-point values.
 */
public final class MapState implements ItemSink {
    public final ItemStore items;
    public final ActivityFieldExtractor extractor;
    public final StateValue<VisibilityMode> visibilityMode = new StateValue<>();
    public final StateValue<Object> requestedPermissions = new StateValue<>();
    public final StateValue<Object> observableMap = new StateValue<>();
    public final StateValue<Object> observableText = new StateValue<>();
    public final StateValue<Object> observableString = new StateValue<>();
    public final StateValue<Object> observableRunnable = new StateValue<>();
    public final StateValue<Boolean> observableString2 = new StateValue<>();
    public final StateValue<Boolean> observableString3 = new StateValue<>();
    public final StateValue<Viewport> bounds = new StateValue<>();
    public boolean animateBounds;

    public MapState(ItemStore items, ActivityFieldExtractor extractor) {
        this.items = items;
        this.extractor = extractor;
    }

    @Override
    public void add(Object item) {
        items.add(item);
    }

    /** The box to show; it is published only when apply is true. */
    public void setBounds(Viewport box, boolean animate, boolean apply) {
        if (apply) {
            animateBounds = animate;
            bounds.setValue(box);
        }
    }
}
