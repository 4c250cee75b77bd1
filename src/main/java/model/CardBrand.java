package model;

/** Payment card brands, in the order the card form's rules number them; UNKNOWN when none matches. */
public enum CardBrand {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    JCB,
    CARTE_BLANCHE,
    DINERS_CLUB,
    LASER,
    MAESTRO,
    SOLO,
    SWITCH,
    ENROUTE,
    BELKART,
    UATP,
    AMEX_CORPORATE,
    UNIONPAY,
    UNKNOWN
}
