package app.strings;

/** The credit screen's texts. */
public interface PaymentStrings {
    String creditTitle();

    String creditMessage();

    String creditAction();
}
