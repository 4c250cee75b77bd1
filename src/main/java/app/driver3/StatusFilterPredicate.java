/*
 * Matches and selects data by one fixed AccountId. Depending on the variant, test() checks whether
 * a conversation, order holder, generic holder or account holder belongs to that account. The
 * one-argument apply either looks the account up in an AccountMap (variant 5) or filters a list
 * with an IdMatcher for it. The two-argument apply combines the account with a connection type and
 * an optional event into a ChatEvent.
 */
package app.driver3;

import app.model.AccountRecord;
import app.data.ConnectionType;
import app.model.OrderHolder;

import app.model.AccountId;
import app.ids.Event;

import app.holders.Holder;

import app.owners.AccountHolder;

import app.matchers.IdMatcher;

import app.accounts.AccountMap;

import app.func.Combiner;
import app.func.Function;
import app.func.Listener;

import app.order.ChatConversation;
import app.order.ChatEvent;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class StatusFilterPredicate implements Listener, Combiner, Function {
    public final int variant;
    public final AccountId expectedId;

    public StatusFilterPredicate(AccountId accountId, int i) {
        this.variant = i;
        this.expectedId = accountId;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        AccountId accountId = this.expectedId;
        switch (i) {
            case 5:
                // Returns null when the map has no entry for the account; the cast lets that null
                // through.
                return (AccountRecord) ((AccountMap) obj).accounts.get(accountId);
            default:
                // collect builds a new list and leaves the input list untouched; an empty input
                // gives an empty result.
                return (List) ((List) obj).stream().filter(new IdMatcher(accountId, 6)).collect(Collectors.toList());
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // An empty Optional becomes a null event inside the ChatEvent, while a null Optional
        // throws NullPointerException on orElse.
        return new ChatEvent(this.expectedId, (ConnectionType) obj, (Event) ((Optional) obj2).orElse(null));
    }

    @Override
    public final boolean test(Object obj) {
        AccountId accountId = this.expectedId;
        switch (this.variant) {
            case 0:
                // This branch calls equals on the order's account, so a null account throws; the
                // default branch uses Objects.equals, which treats two nulls as equal.
                return ((ChatConversation) obj).getOrder().accountId.equals(accountId);
            case 1:
                return ((OrderHolder) obj).order.accountId.equals(accountId);
            case 2:
                return ((AccountId) ((Holder) obj).value).equals(accountId);
            case 3:
                return ((AccountHolder) obj).accountId.equals(accountId);
            default:
                return Objects.equals(((ChatConversation) obj).getOrder().accountId, accountId);
        }
    }
}
