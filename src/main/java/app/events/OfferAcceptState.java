package app.events;

/** What the offer's accept controls show: its times, whether it rings, and what can be done now. */
public final class OfferAcceptState {
    public final Long endTime;
    public final Long startTime;
    public final boolean ringing;
    public final boolean canAccept;
    public final boolean canAcceptUnsettled;
    public final boolean closed;
    public final boolean unsettled;
    public final boolean accepted;

    public OfferAcceptState(Long endTime, Long startTime, boolean ringing, boolean canAccept, boolean canAcceptUnsettled,
                            boolean closed, boolean unsettled, boolean accepted) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.ringing = ringing;
        this.canAccept = canAccept;
        this.canAcceptUnsettled = canAcceptUnsettled;
        this.closed = closed;
        this.unsettled = unsettled;
        this.accepted = accepted;
    }
}
