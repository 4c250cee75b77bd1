/*
 * Range of boxed Long bounds with an inclusive flag; the bounds may be null and are not checked
 * for order.
 */
package app.events;

public final class TimeRangeModel {
    public final Long startId;
    public final Long endId;
    public final boolean inclusive;

    public TimeRangeModel(Long start, Long end, boolean inclusive) {
        startId = start;
        endId = end;
        this.inclusive = inclusive;
    }

}
