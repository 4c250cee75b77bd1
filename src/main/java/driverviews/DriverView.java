package driverviews;

/** A driver map screen, as the lazy view getters take it. */
public interface DriverView {
}
