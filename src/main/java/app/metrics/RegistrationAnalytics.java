package app.metrics;

/** The analytics category of the registration screens' events. */
public final class RegistrationAnalytics {
    public static final int CATEGORY = 1;

    private RegistrationAnalytics() {
    }
}
