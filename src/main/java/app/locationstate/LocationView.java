package app.locationstate;

/** The screen that asks the driver to turn location on (its activity). */
public interface LocationView {
}
