package app.events;

/**
 * What the offer's accept controls show: its times, whether it rings, and what can be done now. It is the
 * instant-offer presenter's EstimationModel: the countdown shows while it rings and pauses once accepted,
 * bidding is open while unsettled, the bid is closed once the offer closed unaccepted, reject while unsettled.
 */
public final class OfferAcceptState extends EstimationModel {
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
        super(canAccept, unsettled, canAcceptUnsettled, closed, ringing, accepted, startTime, endTime);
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
