package app.steps;

import app.chat.ChatSession;
import app.driver.controller.DriverController;
import app.flow.FlowStep;
import app.logging.Logger;

/**
 * A step of the driver's sign-in flow. A step that needs a screen opens it with requestAsync (a
 * result) or requestSingle (completion) and moves on when the screen answers.
 */
public abstract class BaseStep extends FlowStep {
    public final DriverController controller;
    public final Logger logger;
    public final StepNavigator navigator;
    public StepRequest pending;

    public BaseStep(DriverController controller) {
        this.controller = controller;
        this.logger = Logger.create(getClass());
        this.navigator = new StepNavigator(this);
    }

    public final ChatSession getSession() {
        return this.controller.hub.chatSession;
    }

    public final StepNavigator getNavigator() {
        return this.navigator;
    }

    /** What opens this step's activities: the flow's navigator. */
    public final app.drivernavigation.DriverNavigator navigator() {
        return this.controller.hub.navigator;
    }

    /** Writes a trace line for a screen this step opens. */
    public final void trace(String method, int requestCode, Enum<?> transition) {
        this.controller.log.write(app.loglevel.LogLevel.TRACE, null, screens.TraceLogger.format("View", method, requestCode, transition));
    }

    /** Steps that only check state (no screen) are passed over when going back. */
    public boolean canReturn() {
        return true;
    }

    @Override
    public void onStop() {
        if (this.pending != null) {
            this.pending.cancel();
            this.pending = null;
        }
    }

    /**
     * Makes the screen, hands its request code to the opener, and answers with the screen's result
     * once it is delivered to the controller (empty when the screen closes without one).
     */
    public final qh.g_2 requestAsync(java.util.function.Supplier screenFactory, java.util.function.Consumer opener) {
        // The flow looking again (each proceed loads its current step) opens no second screen while the step's is open.
        if (waiting()) return qh.g_2.from(io.reactivex.rxjava3.core.Maybe.never());
        this.pending = StepRequest.open(this.controller, screenFactory, opener);
        return this.pending.result();
    }

    /** How the step's next screen comes in (its transition), set before the route is committed. */
    public final Options options = new Options();

    /** The step's route on: committing it ends this step and the flow goes on to the next. */
    public final Router router() {
        return new Router(this);
    }

    /** How a step's next screen comes in. */
    public static final class Options {
        public Object transition;
    }

    /** Commits a step's route: the step is done and its flow proceeds. */
    public static final class Router {
        public final BaseStep step;

        public Router(BaseStep step) {
            this.step = step;
        }

        public void commit() {
            step.goNext();
        }
    }

    private boolean waiting() {
        return this.pending != null && this.pending.waiting();
    }

    /** As requestAsync, but only tells when the screen has closed. */
    public final qh.a_2 requestSingle(java.util.function.Supplier screenFactory, java.util.function.Consumer opener) {
        if (waiting()) return qh.a_2.from(io.reactivex.rxjava3.core.Completable.never());
        this.pending = StepRequest.open(this.controller, screenFactory, opener);
        return this.pending.completion();
    }
}
