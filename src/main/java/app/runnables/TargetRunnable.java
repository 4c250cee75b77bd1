package app.runnables;

import app.messagebar.MessageBarModel;

/** Runs a step on its target; kind 15 hides the message bar. */
public final class TargetRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TargetRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MessageBarModel) target).hide();
    }
}
