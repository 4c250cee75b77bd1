package app.remoteconfig;

/** The remote config client: where its config comes from, and how the last fetch went. */
public class RemoteConfigClient {
    public final Object provider;
    public boolean fetching;
    public Object lastValues;
    public long fetchTime;
    public Throwable lastError;
    /** Told of each fetch that changed values, with their keys (the config update listener). */
    public app.driver.services.ResultListener listener;

    public RemoteConfigClient(Object provider) {
        this.provider = provider;
    }
}
