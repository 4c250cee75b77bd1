/*
 * Marker subtype of ScreenActionType that adds no members.
 */
package app.booking;

public interface InstantBookingActionType extends ScreenActionType {
}
