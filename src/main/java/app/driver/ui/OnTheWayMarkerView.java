package app.driver.ui;

/** The on-the-way screen's map marker, as its binding finds it. */
public interface OnTheWayMarkerView {
}
