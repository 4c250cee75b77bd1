package app.map;

import app.overlay.MapOverlay;

/** The driver's working radius drawn on the map: a circle of radius metres around the driver. */
public final class WorkingRadiusOverlay extends MapOverlay {
    public Long radius;
    private boolean dirty;
    /** How the circle was last drawn: animated, and with the camera fitted to it. */
    public boolean animated;
    public boolean fitted;

    /** The circle no longer matches the radius and must be drawn again. */
    public void invalidate() {
        dirty = true;
    }

    /** Draws the circle again if it changed; nothing is drawn once the overlay is detached. */
    public void redraw(boolean animate, boolean fitCamera) {
        if (detached || !dirty) {
            return;
        }
        dirty = false;
        if (radius == null) {
            map.remove("workingRadius");
        } else {
            map.put("workingRadius", radius);
        }
        animated = animate;
        fitted = fitCamera;
    }
}
