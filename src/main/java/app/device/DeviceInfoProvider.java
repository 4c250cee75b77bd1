package app.device;

import app.logging.Logger2;

/** Supplies device information; failures are logged here. */
public final class DeviceInfoProvider {
    public final Logger2 logger = Logger2.forClass(DeviceInfoProvider.class);
}
