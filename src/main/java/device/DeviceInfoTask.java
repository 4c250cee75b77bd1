package device;

/** Collects the device information the instrumentation reports. */
public final class DeviceInfoTask {

    private DeviceInfoTask() {
    }
}
