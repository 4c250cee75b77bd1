package app.model;

/** Payload of an account event. */
public final class AccountPayGatePayload extends PayGatePayload {
    public String accountId;
    public String accountName;
}
