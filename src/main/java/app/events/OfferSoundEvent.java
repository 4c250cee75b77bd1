/*
 * Eleven offer commands in all: a CUSTOM slot, working state, offer info, playing and stopping
 * sound, five notices, and an add-credit dialog.
 */
package app.events;

public enum OfferSoundEvent {

    CUSTOM,
    SET_WORKING,
    SET_OFFER_INFO,
    PLAY_SOUND,
    STOP_SOUND,
    NOTIFY_STATUS_UPDATE_FAILED,
    NOTIFY_SWITCHING_SUBSCRIPTION,
    NOTIFY_OFFER_DISPOSED_ANOTHER_WIN,
    NOTIFY_OFFER_DISPOSED_CANCELLED,
    NOTIFY_OFFER_IS_NOT_DISPOSED,
    SHOW_ADD_CREDIT_DIALOG,

}
