/*
 * Checks that ReactiveSubscriber keeps each subscribed Completable apart. When one fails, only
 * that one is unsubscribed, and its error is logged under the logger's tag. The other stays
 * subscribed until the container's scheduler is disposed. CompletableSubject lets the test fire
 * the error by hand and see, through hasObservers, whether anything still listens.
 */
package app.rx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.logging.Logger2;
import app.rx.bridge.ReactiveSubscriber;
import app.rx.core.Completable;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReactiveSubscriberTest {

    @Test
    public void aFailingItemIsLoggedAndLeavesTheOthersRunning() {
        ReactiveSubscriber container = new ReactiveSubscriber();
        CompletableSubject failing = CompletableSubject.create();
        CompletableSubject running = CompletableSubject.create();
        container.subscribe(Completable.of(failing), new Logger2("test"), "failing");
        container.subscribe(Completable.of(running), new Logger2("test"), "running");

        failing.onError(new IllegalStateException("boom"));

        assertFalse(failing.hasObservers());
        // ShadowLog captures Android log calls, so entry 0 under "test" must carry the thrown
        // message.
        assertTrue(ShadowLog.getLogsForTag("test").get(0).msg.contains("boom"));
        assertTrue(running.hasObservers());
        container.scheduler.dispose();
        assertFalse(running.hasObservers());
    }
}
