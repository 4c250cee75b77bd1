package app.sdk;

/** The analytics SDK's configuration. */
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
    }
}
