package app.verification;

import app.state.TaggedHolder;
import tasks.TaskRunnable;

/**
 * Runs when a stage's timer reaches its deadline (kind 29): the stage re-evaluates its timer,
 * which marks it expired.
 */
public final class TaggedCallback extends TaskRunnable {
    public TaggedCallback(TaggedHolder holder, int kind) {
        super(holder, kind);
    }

    @Override
    public void run() {
        ((TaggedHolder) target).updateTimer();
    }
}
