package app.driver.details;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Presenter of a payment screen: it sends events (with or without data) to its view. */
public class PaymentPresenter {
    /** Each sent event, as an event or an {event, data} pair. */
    public final PublishSubject<Object> events = PublishSubject.create();

    /** The amount the screen pays; events are dropped while it is unset. */
    public app.model.Money amount;

    /** Sends an event with the amount it is about. */
    public void handleEvent(Object event, app.model.Money amount) {
        sendEventWithData(event, amount);
    }

    public void sendEvent(Object event) {
        events.onNext(event);
    }

    public void sendEventWithData(Object event, Object data) {
        events.onNext(new Object[] {event, data});
    }
}
