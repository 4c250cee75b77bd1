/*
 * Single-constant enum; EXIT, ordinal 0, is its only value and differs from ExitAction.EXIT.
 */
package app.events4;

public enum ExitOnlyScreenAction {

    EXIT;
}
