package app.driver.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.accounts.AccountId;
import app.channels.ChannelEntry;
import app.channels.ChannelItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChannelMembershipFilterTest {

    @Test
    public void keepsEntriesWhoseAccountIsAmongTheChannels() {
        List<AccountId> working = Arrays.asList(new AccountId(7L), new AccountId(9L));
        ChannelMembershipFilter filter = new ChannelMembershipFilter(working);

        // Membership goes by the account's value, not by the same instance.
        assertTrue(filter.test(new ChannelEntry(new ChannelItem(new AccountId(9L)))));
        assertFalse(filter.test(new ChannelEntry(new ChannelItem(new AccountId(8L)))));

        // The mapping side ignores its value and hands back the channels themselves.
        assertSame(working, filter.apply(42L));
    }
}
