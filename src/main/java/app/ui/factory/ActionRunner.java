package app.ui.factory;

import app.driver.controller.DriverStep;
import app.driver.controller.ProfileStep;
import app.session.TransitionType;
import app.steps.BaseStep;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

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
    /** Opens a screen for its result, under the names the wallet screens use. */
    public final Launcher executor = new Launcher();
    public final Launcher launcher = executor;
    /** The same, as the profile screen asks for a confirmation screen's answer. */
    public final Launcher confirmations = executor;
    /** The same, as the offer screens ask for the time to the pickup. */
    public final Launcher estimator = executor;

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
    public final app.rx.core.Completable run(Object screen, Supplier<?> factory, Consumer<?> opener) {
        return app.rx.core.Completable.of(Completable.fromAction(() -> {
            int request = nextRequest++;
            requests.put(request, new Object[] {screen, factory});
            ((Consumer<Object>) opener).accept(request);
        }));
    }

    /** run, as the options screens prepare their runs before starting them. */
    public final app.rx.core.Completable prepare(Object screen, Supplier<?> factory, Consumer<?> opener) {
        return run(screen, factory, opener);
    }

    /**
     * Opens the screen factory makes for screen, as run does, and gives what it closes with:
     * nothing when it closes without a result. The result comes back through the asking screen's
     * listener for the request code.
     */
    public final class Launcher {
        @SuppressWarnings("unchecked")
        public reactive.ResultValue execute(Object screen, Object factory, Object opener) {
            return reactive.ResultValue.of(Maybe.create(emitter -> {
                Consumer<Object> listener = result -> {
                    if (result == null) {
                        emitter.onComplete();
                    } else {
                        emitter.onSuccess(result);
                    }
                };
                // The runner's one count: a screen's own count would reuse the code of a request kept for
                // another screen (the offer screen's own), whose close would then answer this one.
                int request = nextRequest++;
                if (screen instanceof app.work2.Screen) {
                    ((app.work2.Screen) screen).resultListeners.put(request, listener);
                }
                requests.put(request, new Object[] {screen, factory});
                ((Consumer<Object>) opener).accept(request);
            }));
        }

        public reactive.ResultValue confirm(Object screen, Object factory, Object opener) {
            return execute(screen, factory, opener);
        }

        public reactive.ResultValue run(Object screen, Object factory, Object opener) {
            return execute(screen, factory, opener);
        }

        public reactive.ResultValue runForResult(Object screen, Object factory, Object opener) {
            return execute(screen, factory, opener);
        }

        public reactive.ResultValue requestEstimation(Object screen, Object factory, Object opener) {
            return execute(screen, factory, opener);
        }
    }

    /**
     * Opens the mobile-money account screen (MTN, M-Pesa or Orange Money) for the account, for
     * the screen that asks, and gives what it closes with.
     */
    public final reactive.ResultValue requestMobileMoney(Object screen, app.model.AccountId accountId, app.data.PaymentMethod method) {
        app.data.PaymentMethod3 mode = app.data.PaymentMethod3.valueOf(method.name());
        return executor.execute(screen, new app.screen.factory.ScreenSupplier(this, accountId, mode, 1), new ActionCallback(this, 10));
    }

    /** run as the app's Completable, under the name the main presenter calls it by. */
    public final app.rx.core.Completable handleActions(Object screen, Supplier<?> factory, Consumer<?> opener) {
        final qh.a_2 opened = run(screen, factory, opener);
        return new app.rx.core.Completable() {
            @Override
            protected Completable rxBuild() {
                return opened.rx();
            }
        };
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
