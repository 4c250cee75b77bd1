// Stand-in for the Stripe card scan SDK's MainLoopState (obfuscated name rg.i_2): a state of the scan loop.
package rg;

public abstract class i_2 {

    /** When the loop entered this state (ms, SystemClock.uptimeMillis). */
    public final long a;

    protected i_2(long enteredAt) {
        this.a = enteredAt;
    }
}
