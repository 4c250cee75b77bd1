package configuration;

/** What to collect: the client secret of the intent and the publishable key. */
public final class Configuration2 {
    public final String clientSecret;
    public final String publishableKey;

    public Configuration2(String clientSecret, String publishableKey) {
        this.clientSecret = clientSecret;
        this.publishableKey = publishableKey;
    }
}
