/*
 * On each resume, stores the result, sets the sign bit of label and re-enters owner.a with null
 * and itself. Setting the bit leaves the lower bits of label unchanged.
 */
package app.cardscan.ui;

public final class ScanSuspendContinuation extends ai.c_2 {

    public int label;

    public Object result;

    public final Jf.u_2 owner;

    public ScanSuspendContinuation(Jf.u_2 owner, Yh.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
