package app.sdk;

import java.util.concurrent.Executor;

/** The analytics SDK's configuration. */
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    /** The app's id with the SDK, as its setup gives it (null until then). */
    public static volatile String appId;

    private SdkConfig() {
    }

    public static String applicationId() {
        return appId;
    }

    /** The executor background SDK work runs on. */
    public static Executor executor() {
        return Sdk.getExecutor();
    }
}
