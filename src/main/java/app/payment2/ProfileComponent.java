package app.payment2;

/** The profile's client part, with the regions it is enabled in. */
public final class ProfileComponent {
    public final Object client;
    public final Object regions;

    public ProfileComponent(Object client, Object regions) {
        this.client = client;
        this.regions = regions;
    }
}
