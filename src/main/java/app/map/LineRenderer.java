package app.map;

import app.map.view.MapDelegateWrapper;

import java.util.List;

/**
 * Draws one line on a map: attach shows it (again, with the owner's current points), detach
 * takes it off. attached says whether it should be shown.
 */
public final class LineRenderer {
    public final MapDelegateWrapper map;
    public List patterns;
    public Object owner;
    public boolean attached;
    /** Length of the line's dashes, in pixels. */
    public float overlayKey;

    public LineRenderer(MapDelegateWrapper map, float dashLength) {
        this.map = map;
        this.overlayKey = dashLength;
    }

    public void attach() {
        if (!map.lines.contains(this)) {
            map.lines.add(this);
        }
    }

    public void detach() {
        map.lines.remove(this);
    }
}
