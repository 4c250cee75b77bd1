// Stand-in for Stripe's StripeModel base (obfuscated rf.h_2).
package rf;

public abstract class h_2 {
}
