// Stand-in for the Stripe card scan SDK's MainLoopState.Finished (obfuscated name rg.e_2): the number is settled.
package rg;

public final class e_2 extends i_2 {

    /** The card number read. */
    public final String b;

    public e_2(long enteredAt, String pan) {
        super(enteredAt);
        this.b = pan;
    }
}
