// Stand-in for the Stripe SDK's payment-launcher view-model factory (obfuscated name Vf.h_2; not served): made for its owner.
package Vf;

public final class h_2 {
    public final Gf.V_2 a;

    public h_2(Gf.V_2 owner) {
        this.a = owner;
    }
}
