package app.repositories;

import app.api.CardDataSource;

/** Gives access to the saved cards through its data source. */
public final class CardRepository {
    public final CardDataSource source;

    public CardRepository(CardDataSource source) {
        this.source = source;
    }
}
