// Stand-in for the Stripe card scan SDK's interim scan result (obfuscated name rg.b_2): c is the loop's state after a frame.
package rg;

public final class b_2 {

    public final i_2 c;

    public b_2(i_2 state) {
        this.c = state;
    }
}
