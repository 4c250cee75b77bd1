// Stand-in for Stripe's instant-debits launch arguments (obfuscated Af.c_2).
package Af;

public final class c_2 {
    public final zf.e_2 configuration;
    public final zf.d_2 elementsContext;

    public c_2(zf.e_2 configuration, zf.d_2 elementsContext) {
        this.configuration = configuration;
        this.elementsContext = elementsContext;
    }
}
