/*
 * Eight-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum OnlineSettingsAction {

    EXIT,

    ENABLE_PREORDERS_WHEN_OFFLINE,

    SET_FILTER,

    SHOW_JOB_DETAILS,

    ACCEPT_OFFER,

    REJECT_OFFER,

    ADD_CREDIT,

    ADD_TO_CALENDAR;
}
