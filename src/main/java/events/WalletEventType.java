package events;

/**
 * What the wallet screen's presenter tells its view.
 */
public enum WalletEventType {
    SHOW_BALANCE,
    SHOW_FEE,
    SHOW_CARD,
    SHOW_PIX_ACCOUNT,
    SHOW_FLOCASH_ACCOUNT,
    SHOW_FAWRY_ACCOUNT,
    SHOW_SMARTRAHAL_ACCOUNT
}
