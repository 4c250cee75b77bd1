/*
 * Maps an item in a payment flow to the next charge step on a PaymentAccountManager, carrying a
 * ChargeContext. Kind 1 takes a CardListItem, reads the card list from its CardListState payload
 * and passes it to the manager's card loader, together with a PaymentTask (tag 5) built from the
 * same manager, item and context. Every other kind charges the given PaymentAccount by its id and
 * public key.
 */
package app.adapters;

import app.cards.CardLoader;
import app.context.ChargeContext;
import app.data.PaymentAccount;
import app.functions.Combiner;
import app.payment3.CardListItem;
import app.payment3.CardListState;
import app.state.TaggedHolder;
import app.work2.PaymentTask;

import java.util.ArrayList;

public final class ChargeFunction implements Combiner {
    public final int kind;
    public final PaymentAccountManager owner;
    public final ChargeContext extra;

    public ChargeFunction(PaymentAccountManager owner, ChargeContext extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PaymentAccount account = (PaymentAccount) obj;
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    // The id and the public key both come from the one account, so the charge is
                    // made against that account only.
                    return manager.charge(account.id, account.publicKey, this.extra);
                }
            case 1:
                {
                    CardListItem cardListItem = (CardListItem) obj;
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    ArrayList arrayList = ((CardListState) cardListItem.payload).cards;
                    PaymentTask task = new PaymentTask(manager, cardListItem, this.extra, 5);
                    return ((CardLoader) manager.cardLoader).load(arrayList, task, cardListItem);
                }
            default:
                {
                    PaymentAccount account = (PaymentAccount) obj;
                    PaymentAccountManager manager = this.owner;
                    manager.getClass();
                    return manager.charge(account.id, account.publicKey, this.extra);
                }
        }
    }
}
