// Stand-in for Stripe's PaymentNextActionHandler (obfuscated name Yf.d_2): the handlers' type only.
package Yf;

public interface d_2<T> {
}
