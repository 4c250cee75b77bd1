package app.verification;

import app.state.TaggedHolder;

import tasks.TaskRunnable;

/** A task run for a tagged holder; kind 29 re-checks its timer when the countdown ends. */
public final class TaggedCallback extends TaskRunnable {
    public TaggedCallback(TaggedHolder holder, int kind) {
        super(holder, kind);
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((TaggedHolder) owner).updateTimer();
            return;
        }
        super.run();
    }
}
