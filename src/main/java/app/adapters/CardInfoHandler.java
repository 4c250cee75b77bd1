/*
 * Callbacks and mapping functions bound to one PaymentAccountManager, with the constructor's kind
 * choosing the behavior. As a callback, kind 2 stores an incoming PaymentAccounts object on the
 * manager, and every other kind checks an AddCardInfo and logs an error when its gateway is not
 * PAY_GATE. As a function, every kind takes an Optional account id. When an id is present it sends
 * a DeleteAccountRequest through the gateway client and maps the reply with FunctionAdapter2(6).
 * When it is empty it returns a finished Binder holding OperationResult.OK, so chained steps go on
 * as if a deletion had succeeded.
 */
package app.adapters;

import app.accounts.PaymentAccounts;

import app.data.AddCardInfo;
import app.data.CardGateway;
import app.data.DeleteAccountRequest;
import app.data.OperationResult;

import app.model.AccountId;

import app.logging.Logger2;

import app.wiring.ClientHolder;

import app.driver.details.FunctionAdapter2;

import app.functions.Callback;
import app.functions.Combiner;

import app.gateway.PaymentGateway;

import app.holders.ServiceHolder;

import app.rx.Binder;

import java.util.Optional;

public final class CardInfoHandler implements Combiner, Callback {
    /**
     * Picks the branch in accept and apply; only 2 is special in accept, and apply behaves the
     * same for every value.
     */
    public final int kind;
    public final PaymentAccountManager owner;

    public CardInfoHandler(PaymentAccountManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public void accept(Object obj) {
        switch (kind) {
            case 2:
                PaymentAccounts accounts = (PaymentAccounts) obj;
                // Replaces the manager's account snapshot, whose byAccount map the save flow later
                // reads to find an account's public key.
                this.owner.accounts = accounts;
                return;
            default:
                AddCardInfo cardInfo = (AddCardInfo) obj;
                PaymentAccountManager manager = this.owner;
                manager.getClass();
                // Any gateway type other than PAY_GATE is logged with the full card info and
                // otherwise ignored; a PAY_GATE card also leads to no further action here.
                if (cardInfo.type != CardGateway.PAY_GATE) {
                    String stringBuilder = "Received unknown AddCardInfo: " +
                            String.valueOf(cardInfo);
                    ((Logger2) manager.logger).logError(stringBuilder);
                    return;
                }
                return;
        }
    }

    public Object apply(Object obj) {
        int kind = this.kind;
        // The cast comes before the switch and applies to every kind, so an argument that is not
        // an Optional throws ClassCastException.
        Optional optional = (Optional) obj;
        switch (kind) {
            case 0:
                {
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    Binder apply1;
                    if (optional.isPresent()) {
                        AccountId accountId = (AccountId) optional.get();
                        // The gateway holder's value must be a ClientHolder; the double cast
                        // throws ClassCastException for any other PaymentGateway.
                        ClientHolder clientHolder = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager.gatewayHolder).value;
                        clientHolder.getClass();
                        DeleteAccountRequest request = new DeleteAccountRequest();
                        request.accountId = accountId;
                        apply1 = clientHolder.client.api.send(request).transform(new FunctionAdapter2(6));
                    } else {
                        // With no id there is nothing to delete, so the result is an immediate OK
                        // instead of a network call.
                        apply1 = Binder.of(OperationResult.OK);
                    }
                    return apply1;
                }
            case 1:
                {
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    Binder apply1;
                    if (optional.isPresent()) {
                        AccountId accountId = (AccountId) optional.get();
                        ClientHolder clientHolder = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager.gatewayHolder).value;
                        clientHolder.getClass();
                        DeleteAccountRequest request = new DeleteAccountRequest();
                        request.accountId = accountId;
                        apply1 = clientHolder.client.api.send(request).transform(new FunctionAdapter2(6));
                    } else {
                        apply1 = Binder.of(OperationResult.OK);
                    }
                    return apply1;
                }
            case 3:
                {
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    Binder apply1;
                    if (optional.isPresent()) {
                        AccountId accountId = (AccountId) optional.get();
                        ClientHolder clientHolder = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager.gatewayHolder).value;
                        clientHolder.getClass();
                        DeleteAccountRequest request = new DeleteAccountRequest();
                        request.accountId = accountId;
                        apply1 = clientHolder.client.api.send(request).transform(new FunctionAdapter2(6));
                    } else {
                        apply1 = Binder.of(OperationResult.OK);
                    }
                    return apply1;
                }
            default:
                {
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    Binder apply1;
                    if (optional.isPresent()) {
                        AccountId accountId = (AccountId) optional.get();
                        ClientHolder clientHolder = (ClientHolder) (PaymentGateway) ((ServiceHolder) manager.gatewayHolder).value;
                        clientHolder.getClass();
                        DeleteAccountRequest request = new DeleteAccountRequest();
                        request.accountId = accountId;
                        apply1 = clientHolder.client.api.send(request).transform(new FunctionAdapter2(6));
                    } else {
                        apply1 = Binder.of(OperationResult.OK);
                    }
                    return apply1;
                }
        }
    }
}
