package app.model;

/**
 * Device and app events reported with an order's statistics.
 */
public enum SystemEvent {
    GPS_TURN_ON,
    GPS_TURN_OFF,
    NETWORK_TURN_ON,
    NETWORK_TURN_OFF,
    APP_RESTORED_DETECTED,
    DEVICE_REBOOT_DETECTED
}
