package app.settings;

/** The backend lookup of a location fix's place, as the order screens' session holder gives it. */
public interface PaymentSettings extends app.pay.PayService {
}
