/*
 * Marker subtype of ScreenActionType that adds no members.
 */
package app.booking;

public interface PreBookingActionType extends ScreenActionType {
}
