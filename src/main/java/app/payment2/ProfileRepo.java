package app.payment2;

/** The profile's reasons, with the regions they apply in. */
public final class ProfileRepo {
    public final Object client;
    public final Object regions;

    public ProfileRepo(Object client, Object regions) {
        this.client = client;
        this.regions = regions;
    }
}
