package app.calendar;

import app.core.CalendarEvent;
import app.platform.CalendarGateway;

/** Hands the pre-orders screen's calendar entries to the device calendar (kind 20). */
public final class ServiceHolder {
    public final Object service;
    public final int kind;

    public ServiceHolder(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    /** Nothing is added before there is an entry. */
    public void addEvent(CalendarEvent event) {
        if (event != null) {
            ((CalendarGateway) service).insert(event);
        }
    }
}
