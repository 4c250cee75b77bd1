// Stand-in for the Stripe SDK's payment-launcher holder (obfuscated name Zf.j_2; not served): e the registered launcher, if any.
package Zf;

public final class j_2 {
    public Object e;
}
