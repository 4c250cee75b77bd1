package app.map.view;

import app.payment2.FoundState;

/** The session's orders as the order screens read them, over its order lookup state. */
public class OrderSource {
    public final FoundState state;

    public OrderSource(FoundState state) {
        this.state = state;
    }
}
