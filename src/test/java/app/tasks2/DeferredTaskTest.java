package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** DeferredTask and DeferredCallback run the host's pending task, one at a time and in order. */
public class DeferredTaskTest {
    @Test
    public void runsThePendingTasksInOrder() {
        List<String> ran = new ArrayList<>();
        Dispatcher host = new Dispatcher();
        Runnable first = () -> ran.add("first");
        Runnable second = () -> ran.add("second");
        host.add(first);
        host.add(second);
        assertSame(first, host.pending);

        new DeferredTask(host, 1).run();
        assertEquals(List.of("first"), ran);
        assertSame(second, host.pending);

        new DeferredCallback(host, 1).run();
        assertEquals(List.of("first", "second"), ran);
        assertNull(host.pending);

        // Kind 0 with no runner set does nothing.
        new DeferredTask(host, 0).run();
        assertEquals(2, ran.size());
    }
}
