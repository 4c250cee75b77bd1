package app.preorders;

import app.payment2.FoundState;

/** The driver's orders as the pre-orders screen watches them: the current list, and each order as it changes. */
public final class OrderSource {
    public final FoundState state;
    public final Repository orderRepository;

    public OrderSource(FoundState state) {
        this.state = state;
        this.orderRepository = new Repository(new Events(state.changes));
    }

    /** The current orders, each time the list changes. */
    public qh.k orders() {
        return state.orders;
    }

    public static final class Repository {
        public final Events events;

        public Repository(Events events) {
            this.events = events;
        }
    }

    public static final class Events {
        public final qh.k stream;

        public Events(qh.k stream) {
            this.stream = stream;
        }
    }
}
