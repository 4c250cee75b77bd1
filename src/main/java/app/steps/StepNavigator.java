package app.steps;

import app.driver.controller.DriverController;
import app.flow.FlowStep;
import app.flow.StepFlow;

import java.util.List;

/**
 * Moves a step's flow back: the last step before it that is done (and not skipped) is opened
 * again (once the flow is no longer held). With none left, the whole controller finishes.
 */
public final class StepNavigator {
    public final BaseStep step;

    public StepNavigator(BaseStep step) {
        this.step = step;
    }

    public final void goBack() {
        DriverController controller = this.step.controller;
        StepFlow flow = controller.eventBus;
        List steps = flow.steps;
        int index = steps.indexOf(this.step);
        for (int i = index - 1; i >= 0; i--) {
            FlowStep previous = (FlowStep) steps.get(i);
            if (previous.done && !previous.shouldSkip() && previous instanceof BaseStep && ((BaseStep) previous).canReturn()) {
                // A flow already held (the controller resetting its steps as its view goes) stays
                // held: whoever held it resumes it.
                boolean held = flow.suspended;
                flow.suspended = true;
                this.step.reset();
                previous.reset();
                if (!held) {
                    flow.resume(true);
                }
                return;
            }
        }
        this.step.reset();
        controller.finish();
    }
}
