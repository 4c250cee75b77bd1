package app.payment;

import app.data.PaymentMethod;
import app.data.Region;
import app.groups.PaymentGroup;
import app.model.AccountId;

/**
 * A top-up request as it is built step by step (account, currency, payment group, method) and
 * then handed to the top-up screen. The screens of the wallet read it under their own field names.
 */
public final class ChatEventSource {
    public AccountId accountId;
    public AccountId walletId;
    public String currencyCode;
    public PaymentGroup group;
    public PaymentMethod method;
    public Object methodType;
    public String orderId;
    public PaymentGroup methods;
    public PaymentGroup paymentGroup;
    public Region region;
    public AccountId cardsAccountId;
    public AccountId walletAccountId;
    /** The value the top-up screen was opened with (MapperAdapter kind 22 reads it as an Optional). */
    public Object value;
}
