package app.offer;

import app.booking.OfferStrings;
import app.tasks.SdkRequestHolder;
import formatters.DurationFormatter;
import order.OrderSource;

/** Texts the offer screens derive from an offer. */
public final class OfferHelper {
    private OfferHelper() {
    }

    /** The warning an offer shows: that it is no longer available once closed or cancelled; null otherwise. */
    public static SdkRequestHolder warningFor(OrderSource order, OfferStrings strings) {
        return order.isActive() ? null : new SdkRequestHolder(strings.offerUnavailableText(), 4);
    }

    /** How long the offer stays open (from its creation to its expiry), null when either is unknown. */
    public static String expiryText(OrderSource order, OfferStrings strings, DurationFormatter formatter) {
        Long created = order.createdAt();
        Long expires = order.expiresAt();
        return created == null || expires == null ? null : formatter.format(Math.max(expires - created, 0L));
    }
}
