package app.map;

import mapmodel.MarkerHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A marker as the map shows it: marker is the map's marker (null once detached), and the
 * rotation of each of its keys is kept. onClick and onRemove are its item's handlers.
 */
public final class MarkerView {
    public MarkerHandle marker;
    public boolean visible = true;
    public String title;
    public float opacity;
    public final Map<MarkerKey, Float> rotations = new HashMap<>();
    public Object onClick;
    public Consumer onRemove;

    public MarkerView(MarkerHandle marker) {
        this.marker = marker;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setRotation(MarkerKey key, float rotation) {
        rotations.put(key, rotation);
    }

    public void detach(MarkerKey key) {
        rotations.remove(key);
        marker = null;
    }
}
