package app.texts;

/** The options screens' texts: the provider choice, the levels and the payout account setup. */
public interface Texts {
    String providerTitle();

    String aboutText();

    String paymentSetupTitle();

    String paymentSetupText();

    String paymentSetupButton();
}
