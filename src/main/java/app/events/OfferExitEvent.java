/*
 * Three offer-exit commands: full see-later button, allowing exit, and an accept-state update.
 */
package app.events;

public enum OfferExitEvent {
    SHOW_SEE_LATER_AS_FULL_BUTTON,
    ALLOW_EXIT,
    UPDATE_OFFER_ACCEPT_STATE
}
