package app.flow;

/**
 * One step of a StepFlow. The flow makes the first step that is neither done nor skipped the
 * enabled one; goNext() marks the step done and lets the flow move on.
 */
public abstract class FlowStep {
    public StepFlow flow;
    /** True while this is the flow's current step. */
    public boolean enabled;
    public boolean done;

    public abstract String getStepName();

    public boolean shouldSkip() {
        return false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void load() {
    }

    public final boolean isActive() {
        return this.enabled;
    }

    public final StepFlow getFlow() {
        return this.flow;
    }

    public final void activate() {
        if (this.enabled) {
            onResume();
        } else {
            this.enabled = true;
            onStart();
        }
        load();
    }

    public final void deactivate() {
        if (this.enabled) {
            this.enabled = false;
            onStop();
        }
    }

    public void goNext() {
        this.done = true;
        deactivate();
        if (this.flow != null && this.flow.started) {
            this.flow.proceed();
        }
    }

    public void reset() {
        this.done = false;
        deactivate();
    }
}
