// Stand-in for the Stripe card scan SDK's MainLoopState.Initial (obfuscated name rg.f_2): no card number seen yet.
package rg;

public final class f_2 extends i_2 {

    public f_2(long enteredAt) {
        super(enteredAt);
    }
}
