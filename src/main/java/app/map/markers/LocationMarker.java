package app.map.markers;

/** The marker of the driver's own position on the map. */
public class LocationMarker {
    public app.model.Event position;
    public boolean visible;

    public void setPosition(app.model.Event position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
