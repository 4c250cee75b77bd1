package app.offers;

import app.data.DisposalState;
import app.domain.OfferSource;
import app.domain.OrderInput;
import app.handles.OrderHandle;
import app.model.AccountId;
import app.model.Event;
import java.util.ArrayList;

/** An order offered to the driver, as the offer screens keep it while it is shown. */
public class OrderSource extends OfferSource implements OrderHandle, OrderInput {
    /** Set once the offer has left the driver (taken by another driver or cancelled). */
    public DisposalState disposalState;
    /** True while an answer to the offer is on its way to the server. */
    public boolean working;
    /** The trip's length (m) is fixed by the offer and not taken from a route. */
    public boolean distanceLocked;
    public Long distance;
    /** Time (ms) to the pickup, from the latest route. */
    public Long eta;
    /** Where the driver was when eta was worked out. */
    public Event origin;
    /** The screens showing the offer (PresenterRef each). */
    public final ArrayList listeners = new ArrayList();
    /** Set once the screen has let go of a disposed offer. */
    public boolean released;
    public AccountId accountId;
    /** When the driver said he would be at the pickup (ms); null when not set. */
    public Long arrivalTime;
    public app.model.Stop dropoffStop;
    public java.util.List waypoints;

    public boolean hasArrivalTime() {
        return arrivalTime != null;
    }

    public Long getArrivalTime() {
        return arrivalTime;
    }

    public AccountId getAccountId() {
        return accountId;
    }

    @Override
    public AccountId getOrderId() {
        return accountId;
    }

    /** Run as the offer is let go (the session's offers then change with it); null when nothing keeps it. */
    public Runnable onRelease;

    public void release() {
        released = true;
        if (onRelease != null) onRelease.run();
    }

    public app.model.Stop getDropoffStop() {
        return dropoffStop;
    }

    public java.util.List getWaypoints() {
        return waypoints;
    }

    /** Set once a screen has shown the offer, so only the first one rings. */
    public boolean hasFlag;
    /** When the offer was made and when it runs out (ms); null when not known. */
    public Long startTime;
    public Long endTime;
    /** True once the offer is answered for good: it no longer rings. */
    public boolean settled;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public boolean isSettled() {
        return settled;
    }

    /** Set when the server has locked the offer (its terms can't be changed now). */
    public boolean isLocked;
    /** Who the offer comes from; null when not known. */
    public app.model.Contact contact;
    /** The pickup. */
    public app.domain.TripPoints location;

    public app.model.Contact getContact() {
        return contact;
    }

    public app.domain.TripPoints getLocation() {
        return location;
    }

    /** The distance (m) and the time (ms) to the pickup the offer's screen shows (distance and eta). */
    public Long getPickupTime() {
        return distance;
    }

    public Long getDropoffTime() {
        return eta;
    }

    /** Whether the offer can still be answered at the time (ms): it has no end or has not reached it. */
    public boolean isOpenAt(long now) {
        Long end = getEndTime();
        return end == null || now < end;
    }
}
