package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks its steps in list order. proceed() enables the first step that is not done and not
 * skipped; nothing moves while the flow is suspended.
 */
public final class StepFlow {
    public final List steps = new ArrayList();
    public boolean suspended;
    public boolean started;
    public FlowStep current;
    private boolean proceeding;
    private boolean again;

    public final void start() {
        this.started = true;
    }

    public final void proceed() {
        this.started = true;
        if (this.suspended) {
            return;
        }
        // A step that moves the flow from inside its own start or load (goNext, a session change it
        // makes) has the flow look again once that step returns, not in the middle of it.
        if (this.proceeding) {
            this.again = true;
            return;
        }
        this.proceeding = true;
        try {
            do {
                this.again = false;
                enableNext();
            } while (this.again && !this.suspended);
        } finally {
            this.proceeding = false;
        }
    }

    private void enableNext() {
        for (Object o : this.steps) {
            FlowStep step = (FlowStep) o;
            if (step.done) {
                continue;
            }
            if (step.shouldSkip()) {
                step.deactivate();
                continue;
            }
            if (this.current != null && this.current != step) {
                this.current.deactivate();
            }
            this.current = step;
            step.activate();
            return;
        }
        if (this.current != null) {
            this.current.deactivate();
            this.current = null;
        }
    }

    public final void resume(boolean proceed) {
        this.suspended = false;
        if (proceed) {
            proceed();
        }
    }
}
