package app.driver.ui;

/** The on-the-way screen's progress view, as ActivityFieldMapper hands it out. */
public final class OnTheWayProgressView {
}
