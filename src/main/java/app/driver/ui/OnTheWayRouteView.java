package app.driver.ui;

/** The on-the-way screen's route view, as ActivityFieldMapper hands it out. */
public final class OnTheWayRouteView {
}
