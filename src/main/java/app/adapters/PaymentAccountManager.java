package app.adapters;

import app.accounts.PaymentAccounts;
import app.cards.CardLoader;
import app.context.ChargeContext;
import app.crypto.FieldEncryptor;
import app.data.ChargeRequest;
import app.holders.ServiceHolder;
import app.logging.Logger2;
import app.model.AccountId;
import app.rx.Binder;
import app.security.Encryption;
import app.wiring.ClientHolder;

/**
 * The driver's payout accounts at the payment gateway: the last snapshot (CardInfoHandler kind 2
 * keeps it), replacing an account (DeleteAccountFlow), charging one (ChargeFunction).
 */
public final class PaymentAccountManager {
    public PaymentAccounts accounts;
    public final Logger2 logger;
    /** Holds the gateway (a ClientHolder). */
    public final ServiceHolder gatewayHolder;
    public final Encryption encryptor;
    public final CardLoader cardLoader;

    public PaymentAccountManager(Logger2 logger, ServiceHolder gatewayHolder, Encryption encryptor, CardLoader cardLoader) {
        this.logger = logger;
        this.gatewayHolder = gatewayHolder;
        this.encryptor = encryptor;
        this.cardLoader = cardLoader;
    }

    /** One personal field encrypted with the account's public key; a missing field stays null. */
    public String encryptField(String value, String publicKey) {
        return value == null ? null : ((FieldEncryptor) encryptor).encrypt(value, publicKey);
    }

    /** Asks the gateway to charge the account; its answer is what the gateway sends back. */
    public Binder charge(AccountId accountId, String publicKey, ChargeContext context) {
        ChargeRequest request = new ChargeRequest(accountId);
        request.amount = context.amount;
        request.encryptedOrderId = encryptField(context.orderId, publicKey);
        return ((ClientHolder) gatewayHolder.value).client.api.send(request);
    }
}
