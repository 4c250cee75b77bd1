package app.model;

/**
 * What a pricing rule tells about its fee: the merchant it is bound to, or null for any.
 */
public final class FeeDetails {
    public final Merchant merchant;

    public FeeDetails(Merchant merchant) {
        this.merchant = merchant;
    }
}
