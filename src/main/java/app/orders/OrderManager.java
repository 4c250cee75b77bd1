package app.orders;

import app.dispatch.OrderUpdate;
import app.repo.OrderRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * What an order screen's map shows around its order: the driver's orders (setOrders), the latest
 * state of the order (update; null once it is cancelled or removed), the framing phase and whether
 * the next refresh moves the camera and animates it.
 */
public final class OrderManager extends app.map.MapPresenter {
    public final OrderRepository repo;
    public final Object storage;
    public final Object order;
    public final boolean syncEnabled;
    public final Object currentOrderRef;
    public final Object tracker;
    public final Runnable onChange;
    public final Object onOrder;
    public List orders = new ArrayList();
    public Object current;
    public int phase;
    public boolean moveCamera;
    public boolean animate;

    public OrderManager(OrderRepository repo, Object storage, Object order, boolean syncEnabled, Object currentOrderRef,
                        Object tracker, Runnable onChange, Object onOrder) {
        this.repo = repo;
        this.storage = storage;
        this.order = order;
        this.syncEnabled = syncEnabled;
        this.currentOrderRef = currentOrderRef;
        this.tracker = tracker;
        this.onChange = onChange;
        this.onOrder = onOrder;
        this.current = order;
    }

    public void update(OrderUpdate update) {
        this.current = update != null ? update.order : null;
    }

    public void clear() {
        orders = new ArrayList();
        moveCamera = false;
        animate = false;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void refresh(boolean moveCamera, boolean animate) {
        this.moveCamera = moveCamera;
        this.animate = animate;
    }

    @Override
    public void updateCamera(boolean moveCamera, boolean animate) {
        refresh(moveCamera, animate);
    }

    /** The orders shown become list; previous is what was shown until now. */
    public void setOrders(List previous, List list) {
        this.orders = list != null ? list : new ArrayList();
    }
}
