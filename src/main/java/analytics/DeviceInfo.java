package analytics;

/** The device ids sent with analytics; each null until known. */
public final class DeviceInfo {
    public String appsFlyerId;
    public String advertisingId;
    public String osVersion;
    public String firebaseInstanceId;
}
