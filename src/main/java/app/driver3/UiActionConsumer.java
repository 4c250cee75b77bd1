package app.driver3;

import app.payment.PaymentEvent;

import java.util.function.Consumer;

/**
 * What a screen does with the arguments it was opened with. Kind 5 (the credit screen opened for
 * a payment): the payment event goes to the screen's handlers as the screen's first event.
 */
public final class UiActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Q7.a_2 screen;
    public final Object value;

    public UiActionConsumer(int kind, Q7.a_2 screen, Object value) {
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public void accept(Object args) {
        screen.dispatch((PaymentEvent) value);
    }
}
