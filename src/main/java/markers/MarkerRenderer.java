package markers;

import android.animation.ValueAnimator;

import app.map.MarkerKey;
import app.map.MarkerView;
import geo.LocationQuery;
import mapobjects.IconStyle;

/**
 * Draws one marker item: mapItem is its view on the map and set_enabled its key there. set_value
 * hands the label and title on to the view.
 */
public final class MarkerRenderer {
    public final MarkerView mapItem;
    public final MarkerKey set_enabled;
    public IconStyle labelInfo;
    public String title;
    public ValueAnimator animator;
    public LocationQuery location;
    public int zIndex;
    /** The label the view was last given. */
    public IconStyle shownLabel;

    public MarkerRenderer(MarkerView view, MarkerKey key) {
        this.mapItem = view;
        this.set_enabled = key;
    }

    public void setLocation(LocationQuery location) {
        this.location = location;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void set_value() {
        shownLabel = labelInfo;
        mapItem.title = title;
    }
}
