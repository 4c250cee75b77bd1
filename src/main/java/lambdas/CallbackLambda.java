package lambdas;

import itempicker.ItemPickerAction;
import itempicker.ItemPickerActionType;
import support.TransactionCache;
import transactionsscreen.TransactionsViewController;

import java.util.List;

/**
 * The transaction history's steps, picked by kind: 22 keeps a generation fetched from the
 * network as the cache's last one and passes it on when it has transactions; 24 is the list's
 * end listener, which asks for the next older page.
 */
public final class CallbackLambda implements io.reactivex.rxjava3.functions.Predicate<Object>, Runnable {
    public final Object target;
    public final int kind;

    public CallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object transactions) {
        List<?> list = (List<?>) transactions;
        if (list == null || list.isEmpty()) {
            return false;
        }
        ((TransactionCache) target).cachedTransactions = list;
        return true;
    }

    @Override
    public void run() {
        ((TransactionsViewController) target).dispatch(new ItemPickerAction(ItemPickerActionType.LOAD_MORE, null));
    }
}
