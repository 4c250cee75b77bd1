/*
 * Four-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum LocationPolicyAction {

    EXIT,

    PRIMARY_ACTION,

    CONFIRM_LOCATION_POLICY,

    CONFIRM_LOCATION_INFO;
}
