package app.data;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * An offer the dispatch server pushes to the driver (message id 402, as OfferEventHandler
 * registers it): field 1 its id, 2 a pre-booking, 3 when it was made, 4 when it runs out, 5 the
 * pickup time (ms), 6 the pickup address, 7 its cost, 8 why it left the driver (a DisposalState's
 * ordinal; it only marks the offer the screens hold, if any), 9 the server has
 * locked it, 10 the arrival time (ms) it confirms, 11 and 12 the pickup's latitude and longitude (millionths of a
 * degree), 13 and 14 the distance (m) and the time (ms) from the driver to the pickup, as dispatch works them out.
 */
public final class OfferEvent extends IncomingMessage {
    public static final int ID = 402;

    public long id;
    public boolean preOrder;
    public Long createdAt;
    public Long expiresAt;
    public long pickupTime;
    public String pickupAddress;
    public Long cost;
    public DisposalState disposal;
    public boolean locked;
    public Long arrivalTime;
    public Double pickupLatitude;
    public Double pickupLongitude;
    public Long distance;
    public Long eta;

    @Override
    public int getId() {
        return ID;
    }

    /** The offer as the screens and the bubble keep it. */
    public order.OrderSource toOffer() {
        order.OrderSource offer = preOrder ? new app.domain.Offer(String.valueOf(id), pickupTime, createdAt, expiresAt)
                : new order.OrderSource(String.valueOf(id), preOrder, createdAt, expiresAt, pickupTime);
        offer.accountId = new app.model.AccountId(id);
        offer.contact = new app.model.Contact();
        offer.pickupAddress = pickupAddress;
        // A pre-booking's order is one: its screen (PreBookingPresenter.isOfferVisible) shows its pickup.
        offer.settings().supportsPreBooking = preOrder;
        // The offer screens show the pickup from the offer's trip (BaseOfferPresenter.bindOffer), the bubble from pickupAddress.
        if (pickupAddress != null) {
            offer.info = new OrderInfo();
            ((OrderInfo) offer.info).pickup = new LocationInfo(pickupAddress);
        }
        offer.cost = cost;
        offer.disposalState = disposal;
        offer.isLocked = locked;
        offer.arrivalTime = arrivalTime;
        offer.distance = distance;
        offer.eta = eta;
        return offer;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, id);
        out.writeBool(2, preOrder);
        if (createdAt != null) out.writeLong(3, createdAt);
        if (expiresAt != null) out.writeLong(4, expiresAt);
        out.writeLong(5, pickupTime);
        if (pickupAddress != null) out.writeString(6, pickupAddress);
        if (cost != null) out.writeLong(7, cost);
        if (disposal != null) out.writeLong(8, disposal.ordinal());
        out.writeBool(9, locked);
        if (arrivalTime != null) out.writeLong(10, arrivalTime);
        if (pickupLatitude != null) out.writeLong(11, Math.round(pickupLatitude * 1e6));
        if (pickupLongitude != null) out.writeLong(12, Math.round(pickupLongitude * 1e6));
        if (distance != null) out.writeLong(13, distance);
        if (eta != null) out.writeLong(14, eta);
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1: id = in.readLong(); return true;
            case 2: preOrder = in.readBool(); return true;
            case 3: createdAt = in.readLong(); return true;
            case 4: expiresAt = in.readLong(); return true;
            case 5: pickupTime = in.readLong(); return true;
            case 6: pickupAddress = in.readString(); return true;
            case 7: cost = in.readLong(); return true;
            case 8: disposal = DisposalState.values()[(int) in.readLong()]; return true;
            case 9: locked = in.readBool(); return true;
            case 10: arrivalTime = in.readLong(); return true;
            case 11: pickupLatitude = in.readLong() / 1e6; return true;
            case 12: pickupLongitude = in.readLong() / 1e6; return true;
            case 13: distance = in.readLong(); return true;
            case 14: eta = in.readLong(); return true;
            default: return false;
        }
    }
}
