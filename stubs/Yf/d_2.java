// Stand-in for Stripe's PaymentNextActionHandler (obfuscated name Yf.d_2): handles a payment's next action.
package Yf;

public interface d_2<T> {
}
