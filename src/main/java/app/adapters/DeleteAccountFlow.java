/*
 * Runs after an earlier deletion of a payment account reports its OperationResult and, on OK,
 * saves the account again with new personal details. Each constructor fixes the flow: the
 * TopUpMethod constructor sets kind 0 and the AccountKind constructor sets kind 1. Both paths look
 * up the account's public key in the manager's accounts, then encrypt a newly created key and the
 * four personal fields with it. They put the details as JSON into a SavePaymentAccountRequest,
 * send it through the gateway client and chain two follow-up steps on the reply. Any other result,
 * or a JSON write failure, gives a failed Binder instead.
 */
package app.adapters;

import app.accounts.PaymentAccounts;

import app.crypto.FieldEncryptor;

import app.data.OperationResult;
import app.data.PaymentAccount;
import app.model.TopUpMethod;
import app.data.SavePaymentAccountRequest;

import app.telemetry.ByteUtils;

import app.dispatch4.TaggedCallback;

import app.driver.details.FunctionAdapter;
import app.driver.details.FunctionAdapter2;
import app.driver.details.TaggedDispatcher;

import app.events.EventBus;

import app.functions.Combiner;

import app.gateway.PaymentGateway;

import app.holders.ServiceHolder;

import app.wiring.ClientHolder;

import app.singles.ChainedBinder;

import app.model.AccountId;
import app.model.AccountKind;
import app.model.MpesaDetails;
import app.model.MtnDetails;
import app.model.OrangeMoneyDetails;
import app.model.PersonalDetails;

import app.strings.ErrorCodeMapper;

import app.json.StringUtils;

import app.rx.Binder;

import app.security.Encryption;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class DeleteAccountFlow implements Combiner {

    /**
     * 0 for a top-up method and 1 for an account kind; only the constructors set it, and apply
     * casts paymentType to match.
     */
    public final int kind;

    public final PaymentAccountManager owner;
    public final AccountId accountId;
    public final String firstName;
    public final String lastName;
    /**
     * Holds a TopUpMethod or an AccountKind, depending on which constructor ran.
     */
    public final Enum paymentType;
    public final String phone;
    public final String email;

    /**
     * Account-kind flow: kind 1, where the details are written as PersonalDetails tagged with the
     * given kind.
     */
    public DeleteAccountFlow(PaymentAccountManager owner, AccountId accountId, String firstName, AccountKind accountKind,
                             String lastName, String phone, String email) {
        this.kind = 1;
        this.owner = owner;
        this.accountId = accountId;
        this.firstName = firstName;
        this.paymentType = accountKind;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    /**
     * Top-up flow: kind 0, where the details are written in the shape that matches the chosen
     * top-up method.
     */
    public DeleteAccountFlow( PaymentAccountManager owner, AccountId accountId, TopUpMethod paymentMethod, String firstName,
                              String lastName, String phone, String email ) {
        this.kind = 0;
        this.owner = owner;
        this.accountId = accountId;
        this.paymentType = paymentMethod;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public final Object apply(Object obj) {
        Binder result;
        switch (this.kind) {
            case 0:
                // obj is the result of the earlier deletion step; only OK lets the save go ahead.
                OperationResult status = (OperationResult) obj;
                if (status == OperationResult.OK) {
                    PaymentAccountManager manager = this.owner;
                    // The account must already be in the manager's byAccount map, because its
                    // public key is read without a check.
                    HashMap accounts = ((PaymentAccounts) manager.accounts).byAccount;
                    String publicKey = ((PaymentAccount) accounts.get(this.accountId)).publicKey;
                    FieldEncryptor encryptor = (FieldEncryptor) (Encryption) manager.encryptor;
                    // A new key is created for each save and is itself encrypted with the
                    // account's public key before it goes on the request.
                    String encryptedKey = encryptor.encrypt(encryptor.createKey(), publicKey);
                    // Each personal field goes through the manager's encryptField with that same
                    // public key.
                    String encryptedFirstName = manager.encryptField(this.firstName, publicKey);
                    String encryptedLastName = manager.encryptField(this.lastName, publicKey);
                    String encryptedPhone = manager.encryptField(this.phone, publicKey);
                    String encryptedEmail = manager.encryptField(this.email, publicKey);
                    ClientHolder clientHolder = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager.gatewayHolder).value;
                    clientHolder.getClass();
                    SavePaymentAccountRequest request = new SavePaymentAccountRequest(this.accountId);
                    request.encryptedKey = encryptedKey;
                    // Only BY_MTN, BY_MPESA and BY_ORANGE_MONEY get a details payload; for any
                    // other top-up method request.details stays unset and the request is still
                    // sent.
                    TopUpMethod paymentMethod = (TopUpMethod) this.paymentType;
                    if (paymentMethod == TopUpMethod.BY_MTN) {
                        MtnDetails mtnDetails = new MtnDetails();
                        mtnDetails.firstName = encryptedFirstName;
                        mtnDetails.lastName = encryptedLastName;
                        mtnDetails.phone = encryptedPhone;
                        mtnDetails.email = encryptedEmail;
                        try {
                            request.details = StringUtils.toJson(mtnDetails);
                        } catch (IOException e) {
                            // A serialization failure ends the flow with a failed Binder carrying
                            // the IOException, so nothing is sent.
                            result = Binder.failed(e);
                            return result;
                        }
                    } else if (paymentMethod == TopUpMethod.BY_MPESA) {
                        MpesaDetails mpesaDetails = new MpesaDetails();
                        mpesaDetails.firstName = encryptedFirstName;
                        mpesaDetails.lastName = encryptedLastName;
                        mpesaDetails.phone = encryptedPhone;
                        mpesaDetails.email = encryptedEmail;
                        try {
                            request.details = StringUtils.toJson(mpesaDetails);
                        } catch (IOException e2) {
                            result = Binder.failed(e2);
                            return result;
                        }
                    } else if (paymentMethod == TopUpMethod.BY_ORANGE_MONEY) {
                        OrangeMoneyDetails orangeMoneyDetails = new OrangeMoneyDetails();
                        orangeMoneyDetails.firstName = encryptedFirstName;
                        orangeMoneyDetails.lastName = encryptedLastName;
                        orangeMoneyDetails.phone = encryptedPhone;
                        orangeMoneyDetails.email = encryptedEmail;
                        try {
                            request.details = StringUtils.toJson(orangeMoneyDetails);
                        } catch (IOException e3) {
                            result = Binder.failed(e3);
                            return result;
                        }
                    }
                    // Sending happens only after every field is encrypted and the details are
                    // serialized; nothing goes out if an earlier step threw.
                    Binder sent = clientHolder.client.api.send(request);
                    FunctionAdapter2 adapter = new FunctionAdapter2(8);
                    sent.getClass();
                    // The reply is first mapped with FunctionAdapter2(8), then passed to a
                    // TaggedCallback (tag 28) that holds the client holder and the top-up method.
                    Binder mapped = ByteUtils.wrapSingle(new ChainedBinder(sent, adapter, 1));
                    TaggedCallback callback = new TaggedCallback(28, clientHolder, paymentMethod);
                    mapped.getClass();
                    result = ByteUtils.wrapSingle(new ChainedBinder(mapped, callback, 1));
                } else {
                    this.owner.getClass();
                    // The message includes the non-OK result's string value, so the failure shows
                    // which status stopped the save.
                    result = Binder.failed(new Throwable(ErrorCodeMapper.concat("Can't delete previous payment account with ",
                            String.valueOf(status), " result")));
                }
                return result;
            default:
                OperationResult status2 = (OperationResult) obj;
                if (status2 == OperationResult.OK) {
                    PaymentAccountManager manager2 = this.owner;
                    HashMap accounts2 = ((PaymentAccounts) manager2.accounts).byAccount;
                    String publicKey2 = ((PaymentAccount) accounts2.get(this.accountId)).publicKey;
                    FieldEncryptor encryptor2 = (FieldEncryptor) (Encryption) manager2.encryptor;
                    String encryptedKey2 = encryptor2.encrypt(encryptor2.createKey(), publicKey2);
                    String encryptedFirstName2 = manager2.encryptField(this.firstName, publicKey2);
                    String encryptedLastName2 = manager2.encryptField(this.lastName, publicKey2);
                    String encryptedPhone2 = manager2.encryptField(this.phone, publicKey2);
                    String encryptedEmail2 = manager2.encryptField(this.email, publicKey2);
                    ClientHolder clientHolder2 = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager2.gatewayHolder).value;
                    clientHolder2.getClass();
                    SavePaymentAccountRequest request2 = new SavePaymentAccountRequest(this.accountId);
                    request2.encryptedKey = encryptedKey2;
                    PersonalDetails personalDetails = new PersonalDetails();
                    personalDetails.firstName = encryptedFirstName2;
                    // The account kind goes into the JSON unencrypted, while the name, phone and
                    // email are encrypted.
                    personalDetails.kind = (AccountKind) this.paymentType;
                    personalDetails.lastName = encryptedLastName2;
                    personalDetails.phone = encryptedPhone2;
                    personalDetails.email = encryptedEmail2;
                    try {
                        // A failure here returns early, the same way as in the top-up path.
                        request2.details = StringUtils.toJson(personalDetails);
                    } catch (IOException e4) {
                        return Binder.failed(e4);
                    }
                    Binder sent2 = clientHolder2.client.api.send(request2);
                    FunctionAdapter adapter2 = new FunctionAdapter(7);
                    sent2.getClass();
                    Binder mapped2 = ByteUtils.wrapSingle(new ChainedBinder(sent2, adapter2, 1));
                    EventBus events = clientHolder2.events;
                    // Throws NullPointerException at once if the client holder has no event bus,
                    // before the dispatcher is built.
                    Objects.requireNonNull(events);
                    TaggedDispatcher dispatcher = new TaggedDispatcher(events, 14);
                    mapped2.getClass();
                    // The mapped reply goes to a TaggedDispatcher (tag 14) on the client's event
                    // bus, where the top-up path uses a TaggedCallback instead.
                    return ByteUtils.wrapSingle(new ChainedBinder(mapped2, dispatcher, 1));
                } else {
                    this.owner.getClass();
                    return Binder.failed(new Throwable(ErrorCodeMapper.concat("Can't delete previous payment account with ",
                            String.valueOf(status2), " result")));
                }
        }
    }
}
