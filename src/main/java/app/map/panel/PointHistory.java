package app.map.panel;

import java.util.ArrayList;

/** The driver's positions tracked on the panel's map (app.domain.LatLngSearchKey), the last one latest. */
public final class PointHistory {
    public final ArrayList points = new ArrayList();
}
