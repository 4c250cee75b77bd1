package app.modules;

/** The payment module's bindings. */
public class PaymentModule {
}
