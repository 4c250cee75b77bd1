/*
 * A single-constant enum, usable as the Enum type of a StateEvent.
 */
package app.state2;

public enum ImageAction {SHOW_IMAGE}
