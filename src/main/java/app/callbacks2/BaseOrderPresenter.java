/*
 * Base for order screens. The constructor wraps the incoming order in an OrderManager built from
 * the repository and the session state. The screen callbacks then feed updates into that manager:
 * incoming and updated events first turn off location tracking and forward the update, while
 * cancel and removal pass null. The confirmation input value is cached from item callbacks so
 * subclasses can read it.
 */
package app.callbacks2;

import app.context.AppContext;
import app.dispatch.OrderUpdate;
import app.domain.OrderInput;
import app.driver.details.DeferredTaskRunner;
import app.driver.details.LocationPermissionScreen;
import app.driver.details.TaggedDispatcher;
import app.dispatch2.ConsumerAdapter;
import app.handles.OrderHandle;
import app.orders.OrderManager;
import app.repo.OrderRepository;
import app.session.SessionManager2;
import app.updates.ScreenEvent;
import app.updates.ScreenUpdate;

public abstract class BaseOrderPresenter extends LocationPermissionScreen {

    public final OrderHandle order;
    /** The same order, as the offer screens read it. */
    public final app.screen.ScreenData data;
    public boolean working;
    public final OrderManager orderManager;
    public final OrderRepository repo;

    public BaseOrderPresenter(AppContext appContext, OrderInput orderInput) {
        super(appContext);
        // The input must also be an OrderHandle, or this cast throws ClassCastException; order and
        // data end up holding the same object.
        this.order = (OrderHandle) orderInput;
        this.data = orderInput;

        SessionManager2 session = getSessionState();
        OrderRepository orderRepository = this.components.getRepo();
        this.repo = orderRepository;
        // isSyncEnabled is called while the superclass is still constructing, so a subclass
        // override would run before that subclass's own fields are assigned.
        this.orderManager = new OrderManager(
                orderRepository, session.localStorage, orderInput, isSyncEnabled(),
                session.currentOrderRef, this.components.getTracker(),
                new DeferredTaskRunner(this, 1),
                new TaggedDispatcher(this, 22)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        ConsumerAdapter singleEventWorker = new ConsumerAdapter(this, 7);
        // A new ConsumerAdapter with kind 7 is registered on every onStart call.
        this.eventBus.register(singleEventWorker);
    }

    @Override
    public void onUpdate(ScreenUpdate orderEvent) {
        // Location tracking is turned off first, and the event must be an OrderUpdate or the cast
        // throws.
        this.locationTracker.setEnabled(false);
        this.orderManager.update((OrderUpdate) orderEvent);
    }

    @Override
    public void onCancel(ScreenUpdate screenEvent) {
        // A null update is how cancellation reaches the manager; the event's own content is not
        // passed on.
        this.orderManager.update(null);
    }

    @Override
    public void onRemoved(ScreenEvent screenEvent) {
        // Removal is handled as cancellation, so the event must be a ScreenUpdate for the cast to
        // succeed.
        onCancel((ScreenUpdate) screenEvent);
    }

    @Override
    public void onIncoming(ScreenEvent screenEvent) {
        ScreenUpdate screenUpdate = (ScreenUpdate) screenEvent;

        onUpdate(screenUpdate);
    }

    public void setWorking(boolean z) {
        this.working = z;
    }

    /**
     * Returns true here, and OrderPresenter keeps this value.
     */
    public boolean isSyncEnabled() {
        return true;
    }

    /** What the order's confirmation input shows now; null once it is cleared. */
    public Object confirmInput;

    public void onConfirmInputChanged(app.core.CurrentItem item) {
        this.confirmInput = item.value;
    }

    public void onConfirmInputCleared(app.core.CurrentItem item) {
        this.confirmInput = null;
    }
}
