/*
 * Checks that folding location fixes through the dispatch function sorts each fix's accuracy into
 * buckets and adds time without location for long gaps. It also checks that the function mutates
 * and returns the same TimingState it was seeded with.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import domain.Event;
import io.reactivex.rxjava3.core.Observable;
import stats.Buckets;
import stats.TimingState;

import java.util.List;

import org.junit.Test;

public class LocationHealthStatsTest {
    static Event fix(long at, float accuracy) {
        return new Event(at, accuracy, false);
    }

    @Test
    public void fixesAreCountedByAccuracyAndGapsAsTimeWithoutLocation() {
        TimingState start = new TimingState();
        List<Event> fixes = List.of(
                fix(1_000, 20f),         // first fix: no gap counted
                fix(13_500, 100f),       // 12.5 s gap: 11.5 s without location; 100 m is not under 100
                fix(24_500, 499.9f),     // 11 s gap: 10 s is not more than 10 s
                fix(40_500, 1000f),      // 16 s gap: 15 s
                fix(41_000, Float.NaN));

        // reduce passes each fix together with the running state, so one state object accumulates
        // all five fixes.
        TimingState end = (TimingState) Observable.fromIterable(fixes)
                .reduce((Object) start, new DispatchFunction(7)).blockingGet();

        assertSame(start, end);
        Buckets buckets = end.buckets;
        assertEquals(1, buckets.under100);
        assertEquals(2, buckets.under500);
        assertEquals(0, buckets.under1000);
        // 1000 is not under 1000, and NaN fails every less-than test, so both land in over1000.
        assertEquals(2, buckets.over1000);
        // Only the 12.5 s and 16 s gaps count: 11,500 + 15,000 = 26,500 ms.
        assertEquals(11_500 + 15_000, buckets.totalDelay);
        assertEquals(41_000, end.lastTime);
    }
}
