/*
 * Tests LiftedObservable, which wraps a source Observable with a function and an int kind. Kind 1
 * filters with an ItemFilter, 3 maps with a MapFunction, 0 answers with a Condition whether any
 * item passes, and 4 switches to a fallback BridgeSpec when the source is empty. Each case goes
 * through run, which subscribes a Recorder and returns its events. The assertions expect the whole
 * stream to be recorded by the time subscribe returns.
 */
package app.rx.operators;

import static org.junit.Assert.assertEquals;

import app.functions.MapFunction;
import app.filters.ItemFilter;
import app.predicates.Condition;
import app.rx.Observable;
import app.rx.disposables.Disposable;
import app.work2.Observer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class LiftedObservableTest {

    /** Records what an observable signals: its items, then "done" or the error's message. */
    static final class Recorder implements Observer {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable e) {
            events.add("error " + e.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("done");
        }
    }

    /**
     * Returns the recorder's live list right after subscribing; nothing waits, so a stream that
     * signals later would show up incomplete.
     */
    private static List<Object> run(Observable source) {
        Recorder recorder = new Recorder();
        source.subscribe(recorder);
        return recorder.events;
    }

    @Test
    public void filtersMapsAndTestsItems() {
        Observable numbers = Observable.fromIterable(Arrays.asList(1, 2, 3, 4));
        ItemFilter even = value -> ((Integer) value) % 2 == 0;
        MapFunction tenTimes = value -> ((Integer) value) * 10;
        Condition overThree = value -> ((Integer) value) > 3;

        assertEquals(Arrays.asList(2, 4, "done"), run(new LiftedObservable(numbers, even, 1)));
        assertEquals(Arrays.asList(10, 20, 30, 40, "done"), run(new LiftedObservable(numbers, tenTimes, 3)));
        // A throwing mapper ends in onError.
        MapFunction invert = value -> 10 / ((Integer) value - 2);
        // Item 1 maps to 10 / (1 - 2) = -10 and item 2 divides by zero, so the ArithmeticException
        // message ends the stream and items 3 and 4 never appear.
        assertEquals(Arrays.asList(-10, "error / by zero"), run(new LiftedObservable(numbers, invert, 3)));
        // Kind 0 answers whether any item passes, as one item followed by completion.
        assertEquals(Arrays.asList(true, "done"), run(new LiftedObservable(numbers, overThree, 0)));
        // No item exceeds 9, yet the answer still arrives as one false item before completion
        // rather than as an empty stream.
        assertEquals(Arrays.asList(false, "done"),
                run(new LiftedObservable(numbers, (Condition) value -> ((Integer) value) > 9, 0)));
    }

    @Test
    public void anEmptySourceSwitchesToTheFallback() {
        Observable fallbackItems = Observable.fromIterable(Arrays.asList("a", "b"));
        // The method reference adapts the fallback observable's subscribe to the BridgeSpec shape
        // that kind 4 takes.
        BridgeSpec fallback = fallbackItems::subscribe;
        assertEquals(Arrays.asList("a", "b", "done"),
                run(new LiftedObservable(Observable.fromIterable(Collections.emptyList()), fallback, 4)));
        // A non-empty source passes its own item, and none of the fallback's items appear.
        assertEquals(Arrays.asList("x", "done"),
                run(new LiftedObservable(Observable.fromIterable(Collections.singletonList("x")), fallback, 4)));
    }
}
