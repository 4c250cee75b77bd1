package app.search;

import app.model.AccountId;

/** The query sent for a search: account, text and the phone or email content. */
public final class SearchQuery {
    public final AccountId accountId;
    public final String text;
    public final String content;

    public SearchQuery(AccountId accountId, String text, String content) {
        this.accountId = accountId;
        this.text = text;
        this.content = content;
    }
}
