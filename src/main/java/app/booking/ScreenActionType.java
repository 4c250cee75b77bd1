/*
 * Marker subtype of ScreenAction that adds no members.
 */
package app.booking;

public interface ScreenActionType extends ScreenAction {
}
