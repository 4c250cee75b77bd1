package app.dispatch2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Closes a try-in-turn chain (kinds 15 and 16): once the candidate at the shared counter
 * succeeded, it moves to the front of the shared list (the pending server states, or the
 * listeners), so the next chain tries it first.
 */
public final class MessageCollector implements th.f_2<Object>, th.h_2<Object, Object> {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public MessageCollector(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        List tried = (List) first;
        int index = ((AtomicInteger) second).get();
        if (index >= tried.size()) {
            return;
        }
        Object winner = tried.get(index);
        List shared = kind == 15 ? wiring.AppStateFromServer.pending : app.wiring.ListenerRegistry.listeners;
        synchronized (shared) {
            if (shared.remove(winner)) {
                shared.add(0, winner);
            }
        }
    }

    /**
     * Kind 21: the cards account's balance among the wallet's entries (kept by account), if it has
     * one. Kind 20: the wallet account's balance in an update of the wallet's accounts, as
     * TopUpEventHandler kind 10 reads it (an Optional): an update that is a balance (Money), else
     * none (the wallet's payment groups carry no balance).
     */
    @Override
    public Object apply(Object update) {
        if (kind == 21) {
            java.util.Map<?, ?> entries = ((app.doh.WalletRegistry) ((app.adapters.PaymentRepository) owner).source).entries.items;
            return java.util.Optional.ofNullable(first == null ? null : entries.get(first));
        }
        return java.util.Optional.ofNullable(update instanceof app.model.Money ? update : null);
    }
}
