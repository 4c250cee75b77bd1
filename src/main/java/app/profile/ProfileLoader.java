package app.profile;

/** Loads the driver's profile from the app component; the loaded profile is kept here. */
public class ProfileLoader {
    public final Dependencies dependencies;
    public Object profile;
    public boolean loaded;

    public ProfileLoader(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static final class Dependencies {
        public final Provider provider;

        public Dependencies(Provider provider) {
            this.provider = provider;
        }
    }

    public static final class Provider {
        public final Object instance;

        public Provider(Object instance) {
            this.instance = instance;
        }
    }
}
