/*
 * Builds a stream per item for the runtime statistics owner, chosen by variant. Variant 0 takes a
 * conversation, derives restore and reboot signals from the time passed since its transferring
 * status, zips them, and flat-maps the result through a RebootMapper that carries the conversation
 * and clock. Other variants take a SystemEvent and flat-map the owner's seenAccounts set through a
 * RebootMapper that carries that event.
 */
package app.driver3;

import app.data.OrderStatus;
import app.model.StatusRecord;
import app.model.SystemEvent;

import app.empty.EmptyResult;

import app.time.Clock;

import app.operators.FlatMapOperator;

import app.driver.RebootMapper;
import app.telemetry.ByteUtils;

import app.stream.Pipeline;
import app.stream.ResultValue;

import app.func.Combiner;

import app.order.ChatConversation;

public final class RebootDetector implements Combiner {
    public final int variant;
    public final Clock clock;
    public final RuntimeStats owner;

    public RebootDetector(RuntimeStats stats, Clock clock, int i) {
        this.variant = i;
        this.owner = stats;
        this.clock = clock;
    }

    @Override
    public final Object apply(Object obj) {
        Pipeline pipe;
        int i = this.variant;
        Clock clock = this.clock;
        RuntimeStats stats = this.owner;
        switch (i) {
            case 0:
                ChatConversation orderSource = (ChatConversation) obj;
                // The elapsed reading is taken once, so both comparisons below use the same value.
                long longValue = ((Long) stats.elapsedClock.get()).longValue();
                long now = clock.now();
                StatusRecord findStatus = orderSource.findStatus(OrderStatus.TRANSFERRING, true);
                // With no transferring timestamp, both signals are empty. A restore is flagged
                // when wall time since the timestamp exceeds the elapsed time since
                // lastElapsedClock. A reboot is flagged when now minus the elapsed reading is
                // later than the timestamp; for example, now 100000, elapsed 20000 and timestamp
                // 50000 give 80000 > 50000, so a reboot.
                Long l = findStatus != null ? findStatus.timestamp : null;
                // Compares wall-clock and elapsed-realtime deltas to detect an app restore or a device reboot.
                Pipeline zip = Pipeline.zip(
                        (l != null && now - l.longValue() > longValue - stats.lastElapsedClock ? ResultValue.of(SystemEvent.APP_RESTORED_DETECTED) : ByteUtils.ofEmpty(EmptyResult.INSTANCE)).toResult(),
                        (l != null && now - longValue > l.longValue() ? ResultValue.of(SystemEvent.DEVICE_REBOOT_DETECTED) : ByteUtils.ofEmpty(EmptyResult.INSTANCE)).toResult());
                pipe = ByteUtils.wrap(new FlatMapOperator(zip, new RebootMapper(4, orderSource, clock), 3));
                break;
            default:
                SystemEvent systemEvent = (SystemEvent) obj;
                // The whole seenAccounts set is passed as a single value, not one emission per
                // account.
                Pipeline just = Pipeline.just(stats.seenAccounts);
                pipe = ByteUtils.wrap(new FlatMapOperator(just, new RebootMapper(5, systemEvent, clock), 3));
                break;
        }
        return pipe;
    }
}
