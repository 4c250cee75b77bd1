package app.work2;

import app.context.AppContext;
import app.presentation.Presenter;
import app.registration.DriverSession;
import app.view.UiEvent;
import app.view.ViewContext;

import java.util.HashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * A screen of the app's flows. onCreateView asks for the dependencies and the presenter;
 * onDestroyView drops the presenter and the subscriptions made while the view existed.
 */
public abstract class Screen extends BaseWorkScreen {
    public final AppContext hub;
    public final rh.b_2 subscriptions = new rh.b_2(0);
    public BiFunction viewFactory;
    public ViewContext viewContext;
    public Presenter presenter;
    public boolean finished;
    /** The screen this one has opened last and waits on. */
    public Object pendingChild;
    /** Who waits for the result of each screen this one opened, by request code. */
    public final HashMap<Integer, Consumer> resultListeners = new HashMap<>();
    public int lastRequestCode;
    /** Where the screen's trace lines go. */
    public final app.logging.Logger2 log = app.logging.Logger2.forClass(getClass());

    public Screen(AppContext appContext) {
        super(appContext);
        this.hub = appContext;
    }

    /** What the screen runs in: the flow's shared context. */
    public final AppContext getEnvironment() {
        return this.hub;
    }

    public final DriverSession getSessionManager() {
        return this.hub.driverSession;
    }

    public abstract void onEvent(UiEvent uiEvent);

    public void initDependencies() {
    }

    public abstract Presenter createPresenter(ViewContext viewContext);

    public void onCreateView() {
        initDependencies();
        this.presenter = createPresenter(this.viewContext);
    }

    public void onDestroyView() {
        this.subscriptions.e();
        this.presenter = null;
    }

    public final int waitForResult(Consumer listener) {
        this.lastRequestCode++;
        this.resultListeners.put(this.lastRequestCode, listener);
        return this.lastRequestCode;
    }

    /** Hands a child screen's result (null when it closed without one) to whoever waits for it. */
    public final void deliverResult(int requestCode, Object result) {
        Consumer listener = this.resultListeners.remove(requestCode);
        if (listener != null) {
            listener.accept(result);
        }
    }

    /** What the host that shows the screen does once it closes (hands it to the screen that asked for it). */
    public Runnable onFinish;

    public void finish() {
        this.finished = true;
        if (onFinish != null) onFinish.run();
    }

    /** Whether the screen has been told to close. */
    public boolean isClosing() {
        return this.finished;
    }
}
