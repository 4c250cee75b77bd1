package app.model;

import java.util.List;

/**
 * The conversations' totals for one account.
 */
public final class ConversationSnapshot {
    public AccountId accountId;
    public List items;
}
