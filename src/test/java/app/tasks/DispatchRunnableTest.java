package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.accounts.Account;
import app.concurrent.FutureHolder;
import app.core.ClientRegistry;
import app.messages.PushTokenMessage;
import app.model.AccountId;
import app.session.ClientSession;
import app.work.WorkProcessor;
import app.work.WorkRunner;
import app.workspec.WorkSpecs;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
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
        assertEquals("com.firebase.push:token-1", ((PushTokenMessage) sent.get(0)).token);
        assertEquals("com.firebase.push:token-2", ((PushTokenMessage) sent.get(1)).token);
    }

    @Test
    public void anExecutedRunnerLeavesTheProcessorAndTellsTheListeners() {
        WorkProcessor processor = new WorkProcessor();
        WorkSpecs.Spec spec = new WorkSpecs.Spec("sync", 0);
        WorkRunner runner = new WorkRunner(spec);
        processor.runners.put("sync", runner);
        List<Object[]> executed = new ArrayList<>();
        processor.listeners.add((id, reschedule) -> executed.add(new Object[]{id.specId, reschedule}));

        new DispatchRunnable(processor, new FutureHolder(CompletableFuture.completedFuture(false)), runner, 17).run();

        assertNull(processor.findRunner("sync"));
        assertEquals(1, executed.size());
        assertEquals("sync", executed.get(0)[0]);
        assertFalse((Boolean) executed.get(0)[1]);
    }
}
