// Stand-in for the Stripe SDK's next-action handler registry (obfuscated name Yf.a_2; not served): f the registered launcher, if any.
package Yf;

public final class a_2 {
    public Object f;
}
