package app.driver.ui;

/** The on-the-way screen's menu view, as ActivityFieldMapper hands it out. */
public final class OnTheWayMenuView {
}
