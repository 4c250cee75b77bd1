package app.data;

/** The driver's account data the backend keeps: the vehicle, the licence number, name and photo. */
public final class ConfigHolder implements app.model.TariffState {
    public VehicleData vehicle;
    public String licenseNumber;
    /** The driver's name and photo (base64 image). */
    public String name;
    public String avatar;
    /** The value it holds as MapperAdapter kind 17 hands it on. */
    public Object value;
    /** The tariff's settings, as ValueExtractor kind 10 reads them. */
    public Object config;
    /** The driver's account. */
    public app.model.AccountId accountId;
    /** The driver's share settings, as the channel picker shows them with its channels. */
    public Sharing sharing = new Sharing();

    public static final class Sharing {
        public B7.g6_2 payload;
    }

    public final ConfigHolder copy() {
        ConfigHolder c = new ConfigHolder();
        c.vehicle = this.vehicle;
        c.licenseNumber = this.licenseNumber;
        c.name = this.name;
        c.avatar = this.avatar;
        c.value = this.value;
        c.config = this.config;
        c.accountId = this.accountId;
        c.sharing = this.sharing;
        return c;
    }
}
