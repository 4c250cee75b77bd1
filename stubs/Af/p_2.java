// Stand-in for Stripe's bank-account collection launcher (obfuscated Af.p_2).
package Af;

public interface p_2 {
    void f(zf.e_2 configuration, zf.d_2 elementsContext);
}
