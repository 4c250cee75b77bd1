package app.events;

/** One event of the trip screen and its value, as the screen hands it to its presenter. */
public final class VehicleEventWrapperB {
    public final OrderActionEvent event;
    public final Object value;

    public VehicleEventWrapperB(OrderActionEvent event, Object value) {
        this.event = event;
        this.value = value;
    }
}
