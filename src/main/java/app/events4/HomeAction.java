/*
 * Seventeen-constant enum with no fields or methods; ordinals follow declaration order, so
 * inserting a constant mid-list shifts every later ordinal.
 */
package app.events4;

public enum HomeAction {

    EXIT,

    SHOW_MESSAGE_DETAILS,

    REQUEST_HEATMAP_UPDATES,

    REQUEST_DRIVERS_UPDATES,

    SWITCH_DRIVER_STATUS,

    BACK_TO_TRIP,

    SWITCH_TRAFFIC_STATE,

    SOS_REQUESTED,

    SHOW_SCHEDULED_JOBS,

    SHOW_WALLET,

    SHOW_WORKING_RADIUS,

    ADD_CREDIT,

    CANCEL_RUNNING_ORDER,

    ADD_ORDER_TO_CALENDAR,

    BACKGROUND_RESTRICTIONS_RESOLVE_AGREED,

    ENABLE_PUSH_NOTIFICATIONS,

    LOCATION_POLICY_ACCEPTED;
}
