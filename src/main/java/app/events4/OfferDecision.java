/*
 * Three-constant enum without fields or methods; ordinals run 0 to 2 in declaration order.
 */
package app.events4;

public enum OfferDecision {

    ACCEPT_OFFER,

    REJECT_OFFER,

    SEE_LATER;
}
