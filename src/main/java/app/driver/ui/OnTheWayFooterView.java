package app.driver.ui;

/** The on-the-way screen's footer view, as ActivityFieldMapper hands it out. */
public final class OnTheWayFooterView {
}
