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
    UNKNOWN;

    /** The brand a provider's card type code names (case ignored), or null for an unknown code. */
    public static CardBrand fromCode(String code) {
        if (code != null) {
            for (CardBrand brand : values()) {
                if (brand.name().equalsIgnoreCase(code)) {
                    return brand;
                }
            }
        }
        return null;
    }
}
