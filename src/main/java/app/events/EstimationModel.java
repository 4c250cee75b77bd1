package app.events;

/**
 * What the instant-offer screen may do now: accept, reject, bid (and whether bidding closed), and
 * its countdown: shown or not, paused or not, when it started and when the offer expires (ms).
 */
public class EstimationModel {
    public final boolean canAccept;
    public final boolean canReject;
    public final boolean canBid;
    public final boolean bidClosed;
    public final boolean showCountdown;
    public final boolean paused;
    public final Long startedAt;
    public final Long expiresAt;

    public EstimationModel(boolean canAccept, boolean canReject, boolean canBid, boolean bidClosed, boolean showCountdown, boolean paused, Long startedAt, Long expiresAt) {
        this.canAccept = canAccept;
        this.canReject = canReject;
        this.canBid = canBid;
        this.bidClosed = bidClosed;
        this.showCountdown = showCountdown;
        this.paused = paused;
        this.startedAt = startedAt;
        this.expiresAt = expiresAt;
    }
}
