package app.sdk;

/** The user's SDK settings; autoLogSetting says whether app events are logged automatically. */
public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting autoLogSetting = new Setting(true);
    private volatile boolean initialized;

    private UserSettings() {
    }

    public void initialize() {
        initialized = true;
    }

    /** One boolean setting with its default. */
    public static final class Setting {
        private volatile boolean value;

        public Setting(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
