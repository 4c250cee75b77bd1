package app.wiring;

import app.rx.subjects.Source;

/** The app-wide order events the DoH order streams combine: the pending and the completed orders. */
public final class WiringContext {
    public final App app = new App();

    public static final class App {
        public final Graph graph = new Graph();
    }

    public static final class Graph {
        public final Source pendingOrders = new Source();
        public final Source completedOrders = new Source();
    }
}
