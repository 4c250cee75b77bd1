/*
 * Checks that DispatchRunnable sends a PushTokenMessage only when the token differs from the last
 * one sent for the account. Three runs with token-1, token-1 and token-2 yield two messages. The
 * registry builds a ClientSession whose callback is sent::add, so the list records every message.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import app.accounts.Account;
import app.core.ClientRegistry;
import app.messages.PushTokenMessage;
import app.model.AccountId;
import app.session.ClientSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void aPushTokenIsSentOnceUntilItChanges() {
        List<Object> sent = new ArrayList<>();
        ClientRegistry registry = new ClientRegistry(account -> new ClientSession(sent::add));
        Account account = new Account(new AccountId(7L), "driver");

        new DispatchRunnable(registry, account, "token-1", 13).run();
        new DispatchRunnable(registry, account, "token-1", 13).run();
        new DispatchRunnable(registry, account, "token-2", 13).run();

        assertEquals(2, sent.size());
        // The sent token carries a fixed prefix ahead of the raw token passed to the runnable.
        assertEquals("com.firebase.push:token-1", ((PushTokenMessage) sent.get(0)).token);
        assertEquals("com.firebase.push:token-2", ((PushTokenMessage) sent.get(1)).token);
    }
}
