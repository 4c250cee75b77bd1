package app.domain;

import app.data.OrderStatus;

/**
 * A pre-order the driver has accepted: its status, when it starts (epoch ms), where it goes and
 * its note. calendarPromptShown is set once the driver was offered a calendar entry for it.
 */
public final class Order implements Job {
    public final String id;
    public OrderStatus status;
    public long time;
    public String destination;
    public String note;
    public boolean calendarPromptShown;

    public Order(String id, OrderStatus status, long time, String destination, String note) {
        this.id = id;
        this.status = status;
        this.time = time;
        this.destination = destination;
        this.note = note;
    }

    @Override
    public OrderKind getKind() {
        return OrderKind.ORDER;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getDestination() {
        return destination;
    }

    public String getNote() {
        return note;
    }
}
