/*
 * Two-constant enum with no fields or methods; EXIT is ordinal 0.
 */
package app.events4;

public enum ProviderAction {

    EXIT,

    SELECT_PROVIDER;
}
