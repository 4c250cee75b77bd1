/*
 * Four offer-estimation commands: time dialog, accept state, estimation info, and outside working
 * radius.
 */
package app.events;

public enum OfferEstimationEvent {
    SHOW_SELECT_TIME_DIALOG,
    UPDATE_OFFER_ACCEPT_STATE,
    SET_ESTIMATION_INFO,
    SET_OFFER_OUTSIDE_WORKING_RADIUS
}
