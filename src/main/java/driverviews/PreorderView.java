package driverviews;

/** The assigned pre-order screen, as the lazy view getters take it. */
public interface PreorderView {
}
