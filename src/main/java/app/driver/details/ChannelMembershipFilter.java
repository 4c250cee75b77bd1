/*
 * Wraps a collection of account ids for two reactive callbacks: apply ignores its Long input and
 * returns that same collection, and test keeps a channel entry only when its item's account is
 * contained in it.
 */
package app.driver.details;

import app.accounts.AccountId;
import app.channels.ChannelEntry;
import app.channels.ChannelItem;

import java.util.Collection;

public final class ChannelMembershipFilter implements th.h_2, io.reactivex.rxjava3.functions.Predicate {
    public final Collection channels;

    @Override
    public Object apply(Object obj) {
        Long ignored = (Long) obj;
        return channels;
    }

    @Override
    public boolean test(Object obj) {
        AccountId account = ((ChannelItem) ((ChannelEntry) obj).item).account;
        return channels.contains(account);
    }

    public ChannelMembershipFilter(Collection collection) {
        this.channels = collection;
    }
}
