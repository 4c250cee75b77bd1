package session;

import java.util.UUID;

/** Registration state of this device: a session id made once per process. */
public final class UserRegistrationManager {
    private static final String DEVICE_SESSION_ID = UUID.randomUUID().toString();

    private UserRegistrationManager() {
    }

    public static String getDeviceSessionId() {
        return DEVICE_SESSION_ID;
    }
}
