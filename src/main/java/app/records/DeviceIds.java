package app.records;

import java.util.UUID;

/** The ids this install and device are known by to the analytics and crash services. */
public final class DeviceIds {
    public final UUID installationId;
    public final String appsFlyerDeviceId;
    public final String advertisingId;
    public final String osVersion;
    public final String firebaseAppInstanceId;

    public DeviceIds(UUID installationId, String appsFlyerDeviceId, String advertisingId, String osVersion, String firebaseAppInstanceId) {
        this.installationId = installationId;
        this.appsFlyerDeviceId = appsFlyerDeviceId;
        this.advertisingId = advertisingId;
        this.osVersion = osVersion;
        this.firebaseAppInstanceId = firebaseAppInstanceId;
    }
}
