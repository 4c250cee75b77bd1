package app.display;

/** The map panel of an offer screen. */
public class OfferDisplay extends app.map.panel.PanelController {
}
