package app.model;

/** Payload of a wallet event. */
public final class WalletPayGatePayload extends PayGatePayload {
    public String walletId;
}
