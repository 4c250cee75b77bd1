/*
 * Resumes the suspended retrieve call: it records the resumed value, marks label, and calls
 * retrieve again with a null argument and this object.
 */
package app.coroutines2;

/**
 * Continuation state for the suspending {@code ErrorCodes.retrieve} call.
 */
public final class ContinuationC extends ai.c_2 {
    public Object result;
    public int label;
    public final ErrorCodes owner;

    public ContinuationC(ErrorCodes owner, ai.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        Object outcome = owner.retrieve(null, this);
        // A suspension marker passes straight back; a finished outcome is wrapped in a new Vh.u_2.
        if (outcome == Zh.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Vh.u_2(outcome);
        }
    }
}
