package app.repository;

import app.model.AccountId;

/**
 * One change of the card repository for an item: 0 puts it among the pending cards, 1 takes it
 * out of the cards, 2 takes it out of the pending ones, 3 puts it among the cards; a change of the
 * cards is told to the repository's updates.
 */
public final class CardOperation implements th.a_2 {
    public final CardRepository repository;
    public final Object item;
    public final int kind;

    public CardOperation(CardRepository repository, Object item, int kind) {
        this.repository = repository;
        this.item = item;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object key = keyOf(item);
        switch (kind) {
            case 0:
                repository.pending.put(key, item);
                return;
            case 1:
                repository.cards.remove(key);
                repository.updates.e(repository.cards.values());
                return;
            case 2:
                repository.pending.remove(key);
                return;
            default:
                repository.cards.put(key, item);
                repository.updates.e(repository.cards.values());
        }
    }

    /** The account an item is kept under: its card details' (or card's) account id. */
    static Object keyOf(Object item) {
        Object details = ((app.state.TaggedHolder) item).value;
        if (details instanceof app.payment3.CardInfo) {
            return ((app.payment3.CardInfo) details).accountId;
        }
        if (details instanceof app.cards.CardDetails) {
            AccountId id = ((app.cards.CardDetails) details).accountId;
            return id;
        }
        return item;
    }
}
