package app.display;

import app.map.panel.EtaDisplay;
import app.map.panel.PointHistory;

/**
 * The map panel of an offer screen: the text of the time to the pickup, the driver's tracked
 * positions, the order's stops and the label that shows that time on the map.
 */
public class OfferDisplay extends app.map.panel.PanelController {
    public String etaText;
    public final PointHistory history = new PointHistory();
    public final StopsSource stopsSource = new StopsSource();
    public final EtaDisplay etaDisplay = new EtaDisplay();

    /** The order's stops as the panel shows them (app.model.Event each, the pickup first). */
    public static final class StopsSource {
        public final java.util.ArrayList stops = new java.util.ArrayList();

        public java.util.ArrayList getStops() {
            return stops;
        }
    }
}
