package app.payment;

import javax.inject.Provider;

/** Holds the texts of the payment screen. */
public final class PaymentHolder {
    public final Provider<Texts> texts;

    public PaymentHolder(Provider<Texts> texts) {
        this.texts = texts;
    }

    public interface Texts {
        String paymentText();
    }
}
