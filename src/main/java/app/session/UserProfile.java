package app.session;

import app.di.ComponentSet;

/**
 * The signed-in driver's profile data: the account data (activeTariff, a ConfigHolder), whether it
 * may be changed (sessionMessage) and what the company asks (driverProfile).
 */
public final class UserProfile {
    public Object activeTariff;
    public Object sessionMessage;
    public Object driverProfile;
    public final Dependencies dependencies;

    public UserProfile(ComponentSet componentSet) {
        this.dependencies = new Dependencies(componentSet);
    }

    public static final class Dependencies {
        public final ComponentSet componentSet;

        public Dependencies(ComponentSet componentSet) {
            this.componentSet = componentSet;
        }
    }
}
