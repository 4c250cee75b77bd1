package app.map.markers;

/** A marker the map keeps under its name: adding one again moves it. */
public final class NamedMarker {
    public final String name;
    public final app.model.Event position;

    public NamedMarker(String name, app.model.Event position) {
        this.name = name;
        this.position = position;
    }
}
