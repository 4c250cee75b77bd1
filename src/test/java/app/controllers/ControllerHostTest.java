package app.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.controllers.base.ControllerOwner;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pending callback is run once, and the flag is dropped with it. */
@RunWith(RobolectricTestRunner.class)
public class ControllerHostTest {

    @Test
    public void pendingCallbackRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        ControllerHost host = new ControllerHost(new ControllerOwner() {});
        host.callback = runs::incrementAndGet;
        host.pendingCallback = true;

        host.dispatchPendingCallback();
        host.dispatchPendingCallback();

        assertEquals(1, runs.get());
        assertFalse(host.pendingCallback);
    }
}
