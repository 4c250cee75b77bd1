/*
 * Six location-permission commands, from setting features to resolve through turning on location
 * service.
 */
package app.events;

public enum LocationPermissionEvent {
    SET_FEATURES_TO_RESOLVE,
    UPDATE_PRIMARY_ACTION,
    SHOW_SECONDARY_ACTION,
    SHOW_LOCATION_POLICY,
    SHOW_LOCATION_PERMISSION_INFO,
    TURN_ON_LOCATION_SERVICE
}
