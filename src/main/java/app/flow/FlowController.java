package app.flow;

import app.driver.services.BookingType;

/** Runs an offer screen's booking flow: start books the offer shown as the given type, cancel drops it. */
public interface FlowController {
    void start(BookingType type);

    void cancel();
}
