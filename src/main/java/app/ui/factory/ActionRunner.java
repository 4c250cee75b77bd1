package app.ui.factory;

import app.driver.controller.DriverStep;
import app.driver.controller.ProfileStep;
import app.session.TransitionType;
import app.steps.BaseStep;

import io.reactivex.rxjava3.core.Completable;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The screens' use-case runner: run(screen, factory, opener) hands opener a new request code when
 * the returned Completable is subscribed (NavigationConsumer opens the activity or screen of its
 * kind with it); the screen that asked and the factory of its in-app screen are kept under that
 * code. Its host is what the openers open through. As a step's callback it runs when the step's
 * screen closes. Kind 13 (company) and 15 (profile): the screen closed without a pick, so the
 * step goes back. Kind 14: the demo notice was seen, so the step moves on.
 */
public final class ActionRunner extends ContextHolder implements th.a_2 {
    public final Object target;
    public final int kind;
    /** The host the screens are opened through (an ActivityHost or DriverHost that navigates). */
    public Object host;
    /** Per request code: the screen that asked and the factory of the screen to open. */
    public final Map<Integer, Object[]> requests = new HashMap<>();
    private int nextRequest = 1;

    public ActionRunner(Object target, int kind) {
        super(null);
        this.target = target;
        this.kind = kind;
    }

    public ActionRunner(app.context.AppContext context, Object host) {
        super(context);
        this.target = null;
        this.kind = -1;
        this.appContext = context;
        this.host = host;
    }

    @SuppressWarnings("unchecked")
    public final qh.a_2 run(Object screen, Supplier<?> factory, Consumer<?> opener) {
        return qh.a_2.from(Completable.fromAction(() -> {
            int request = nextRequest++;
            requests.put(request, new Object[] {screen, factory});
            ((Consumer<Object>) opener).accept(request);
        }));
    }

    /** run as the app's Completable, under the name the main presenter calls it by. */
    public final app.rx.core.Completable handleActions(Object screen, Supplier<?> factory, Consumer<?> opener) {
        final qh.a_2 opened = run(screen, factory, opener);
        return new app.rx.core.Completable() {
            @Override
            protected Completable build() {
                return opened.rx();
            }
        };
    }

    /** Opens screens for a result: the credit presenter's operations list. */
    public final Executor executor = new Executor();

    public final class Executor {
        /** Opens the screen as run does; the screen's result reaches its asker through its result callback, so this ends empty. */
        public app.rx.core.ResultValue execute(Object screen, Supplier<?> factory, Consumer<?> opener) {
            return app.rx.core.ResultValue.of(run(screen, factory, opener).rx().<Object>toMaybe());
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ((DriverStep) this.target).goNext();
                return;
            default:
                BaseStep step = this.kind == 15 ? (ProfileStep) this.target : (DriverStep) this.target;
                step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                step.getNavigator().goBack();
                return;
        }
    }
}
