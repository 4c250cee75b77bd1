package app.payment2;

/** The routing client part, with the regions it is enabled in. */
public final class RoutingComponent {
    public final Object client;
    public final Object regions;

    public RoutingComponent(Object client, Object regions) {
        this.client = client;
        this.regions = regions;
    }
}
