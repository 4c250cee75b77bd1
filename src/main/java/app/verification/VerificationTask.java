package app.verification;

import app.state.TaggedHolder;

/**
 * A posted refresh: kind 28 redraws a trip stage's controls.
 */
public final class VerificationTask implements Runnable {
    public final Object target;
    public final int kind;

    public VerificationTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TaggedHolder) target).onClear();
    }
}
