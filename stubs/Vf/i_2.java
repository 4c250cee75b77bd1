// Stand-in for the Stripe SDK's payment-launcher view model (obfuscated name Vf.i_2; not served): its arguments, factory and extras.
package Vf;

public final class i_2 {
    public final Nf.H1_2 a;
    public final h_2 b;
    public final Object c;

    public i_2(Nf.H1_2 params, h_2 factory, Object extras) {
        this.a = params;
        this.b = factory;
        this.c = extras;
    }
}
