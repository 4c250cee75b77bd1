/*
 * Predicate with one test per kind: presence checks on Optional and nullable values, flags and
 * view sizes, string shapes, payout types, and ride-status membership through the RideStatusSets
 * groups. Kinds 22 onward all read a ChatConversation status; every case casts its input without
 * checking, so a wrong type throws ClassCastException.
 */
package app.ride.state;

import app.data.AddressEntry;
import app.data.FareQuote;
import app.data.FeatureFlag;
import app.data.PaymentInfo;

import app.handlers.HandlerRegistry;
import app.jobs.Job;
import app.media.Attachment;
import app.messages.MessageItem;
import app.order.ChatConversation;
import order.OrderSource;
import app.wiring.CloseEvent;

import app.model.Money;
import app.model.PayoutRecord;
import app.model.PayoutType;

import android.service.notification.StatusBarNotification;
import android.view.View;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public final class RideFilterPredicate implements Predicate {
    public final int kind;

    public RideFilterPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(final Object value) {
        switch (kind) {
            case 0:
                return ((Optional) value).isPresent();
            case 1:
                return ((FeatureFlag) value).enabled;
            case 2:
                return Objects.nonNull((FareQuote) value);
            case 3:
                return Objects.nonNull((Money) value);
            case 4:
                // A view that has not been laid out reports zero size; both width and height must
                // be non-zero.
                return ((View) value).getHeight() != 0 && ((View) value).getWidth() != 0;
            case 5:
                return !((OrderSource) value).isActive();
            case 6:
                return !((Job) value).isDone();
            // The value must be a non-null Long in epoch milliseconds; with now at 10,000,000 the
            // cutoff is 6,400,000, so 7,000,000 passes and 6,000,000 fails, and a null value
            // throws on unboxing.
            case 7:
                // entries stamped within the last hour
                return (Long) ((Map.Entry) value).getValue() > System.currentTimeMillis() - 3600000L;
            case 8:
                return !HandlerRegistry.ignoredNames.contains((String) value);
            case 9:
                // Same test as case 8.
                return !HandlerRegistry.ignoredNames.contains((String) value);
            case 10: {
                MessageItem item = (MessageItem) value;
                // Accepts every item once the cast succeeds.
                return true;
            }
            case 11:
                return Objects.nonNull((Attachment) value);
            case 12:
                return ((String) value).length() == 64;
            case 13:
                return Objects.nonNull((byte[]) value);
            case 14: {
                PayoutType type = ((PayoutRecord) value).type;
                // A record with no type passes along with WASL records.
                return type == null || type == PayoutType.WASL;
            }
            case 15:
                // Matches strings beginning with an opening or closing format tag.
                return ((String) value).startsWith("<format") || ((String) value).startsWith("</format");
            case 16:
                return ((OrderSource) value).isScheduled();
            case 17:
                return ((CloseEvent) value).type == 1;
            case 18:
                return ((PayoutRecord) value).type == PayoutType.PAYOUT;
            case 19:
                return Objects.nonNull((AddressEntry) value);
            case 20:
                return ((StatusBarNotification) value).getId() == 0;
            case 21:
                return ((OrderSource) value).isActive();
            case 22:
                return ((ChatConversation) value).isActive() && RideStatusSets.assignedStates
                        .contains(((ChatConversation) value).getStatus());
            case 23:
                return RideStatusSets.inProgressStates.contains(((ChatConversation) value).getStatus());
            case 24:
                return RideStatusSets.searchingStates.contains(((ChatConversation) value).getStatus());
            case 25:
                // Any status in transferStates passes; a finished status passes only with payment
                // attached, not closed and no receipt yet, so FINISHED_PAID with payment and no
                // receipt passes while FINISHED_PAID with no payment fails.
                return (RideStatusSets.transferStates.contains(((ChatConversation) value).getStatus()))
                        || (RideStatusSets.finishedStates.contains(((ChatConversation) value).getStatus())
                        && (((PaymentInfo) ((ChatConversation) value).payment) != null
                        && !((ChatConversation) value).closed
                        && ((PaymentInfo) ((ChatConversation) value).payment).receipt == null));
            // Same test as case 23.
            default:
                return RideStatusSets.inProgressStates.contains(((ChatConversation) value).getStatus());
        }
    }
}
