/*
 * Holds boxed Long start and end values, either of which may be null, with an Event for
 * repetition; their order is not checked.
 */
package app.events;

import app.model.Event;

public final class ScheduleModel {

    public final Long startTime;
    public final Long endTime;
    public final Event repeat;

    public ScheduleModel(Long startTime, Long endTime, Event repeat) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeat = repeat;
    }
}
