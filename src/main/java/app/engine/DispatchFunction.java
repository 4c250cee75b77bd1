/*
 * Another kind-switched bundle of callbacks: the constructor's int selects the branch that apply,
 * accept, test and the other interface methods run, and kinds without a case take each method's
 * default. Its most involved branch folds location events into a running TimingState, adding long
 * gaps and accuracy counts in place and returning the same state object on each call. Other
 * branches unwrap holders, build navigation, restriction and channel events, log outcomes, compare
 * impression pairs, or classify throwables for predicate checks.
 */
package app.engine;

import mapping.Mapper;

import tasks.Marker;

import app.data.PaymentMethod;
import model.PayloadHolder;
import model.ValueHolder;

import errors.ThrowableClassifier;

import domain.Amount;
import domain.Event;

import util.EqualityWrapper;
import util.IndexedPair;
import util.StringUtils;

import wallet.NavigateToWallet;
import wallet.Result;

import channels.ChannelSnapshot;

import stats.Buckets;
import stats.TimingState;

import streamresults.Empty;

import app.data.ActivityState;

import values.OptionalValue;

import messaging.CampaignEntry;
import messaging.MessageBatch;

import app.telemetry.ActivityLifecycle;

import app.driver.DispatchingBiFunction;

import app.driver.services.ConnectionEvent;

import app.sectionlist.SectionPoint;

import app.events4.ChannelAction;
import app.events4.ChannelEvent;
import app.events4.RestrictionAction;
import app.events4.RestrictionEvent;

import app.rx.bridge.SingletonHolder;

import navigation.NavigationInfo;

import callbacks.Combiner;
import callbacks.Equaliser;
import callbacks.ErrorListener;
import callbacks.Listener;

import handlers.Check;
import handlers.Receiver;
import handlers.Task;
import handlers.Transform;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

public final class DispatchFunction implements Mapper, Listener, Combiner, Equaliser, ErrorListener, Check, Receiver, Transform, Task, Marker {
    /**
     * Read by every switch and never changed after construction.
     */
    private final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override 
    public Object apply(Object first, Object second) {
        long delay;
        switch (this.kind) {
            case 7:
                TimingState timingState = (TimingState) first;
                Event event = (Event) second;
                long previousTime = timingState.lastTime;
                Buckets buckets = timingState.buckets;
                // A gap counts only once a previous event exists (lastTime 0 means none yet) and
                // only when it still exceeds 10000 after subtracting 1000. For example, lastTime
                // 5000 and timestamp 17000 give 11000, which is added; a gap of 10500 gives 9500,
                // which is not.
                if (previousTime != 0 && (delay = (event.timestamp - timingState.lastTime) - 1000) > 10000) {
                    buckets.totalDelay += delay;
                }
                // Updated for every event, whether or not its gap was counted, so the next gap is
                // measured from this one.
                timingState.lastTime = event.timestamp;
                float accuracy = event.value;
                // Each event lands in exactly one bucket: a value of 250 counts toward under500,
                // and exactly 1000 goes to over1000.
                if (accuracy < 100.0f) {
                    buckets.under100++;
                } else if (accuracy < 500.0f) {
                    buckets.under500++;
                } else if (accuracy < 1000.0f) {
                    buckets.under1000++;
                } else {
                    buckets.over1000++;
                }
                return timingState;
            default:
                // Default pairs an optional with a list in one snapshot; any kind other than 7
                // takes this path.
                Optional optional = (Optional) first;
                List list = (List) second;
                return new ChannelSnapshot(optional, list);
        }
    }

    @Override 
    public Object apply(Object value) {
        switch (this.kind) {
            case 3:
                Amount amount = ((ValueHolder) value).value;
                // A null amount becomes the shared EMPTY value instead of being wrapped.
                return amount != null ? new OptionalValue(amount) : OptionalValue.EMPTY;
            case 10:
                return ((Result) value).value;
            case 12:
                return ((CampaignEntry) value).content();
            case 16:
                Throwable error = (Throwable) value;
                return Empty.INSTANCE;
            case 19:
                NavigationInfo navigationInfo = (NavigationInfo) value;
                // Reads four string entries by fixed keys and passes null as the last argument;
                // PaymentMethod.valueOf throws IllegalArgumentException when the stored name
                // matches no constant.
                return new NavigateToWallet((String) navigationInfo.entries.get("NAVIGATE_TO_WALLET_ID_KEY"), PaymentMethod.valueOf((String) navigationInfo.entries.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE")), (String) navigationInfo.entries.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT"), (String) navigationInfo.entries.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY"), null);
            case 21:
                PayloadHolder payloadHolder = (PayloadHolder) value;
                return payloadHolder.payload;
            case 22:
                SectionPoint messagePosition = (SectionPoint) value;
                // Carries the chosen position within its section as the restriction's argument.
                return new RestrictionEvent(RestrictionAction.CHOOSE_RESTRICTION, messagePosition.positionInSection);
            case 23:
                SingletonHolder singletonHolder = (SingletonHolder) value;
                return new RestrictionEvent(RestrictionAction.EXIT_FOREVERMORE, null);
            case 24:
                return (byte[]) value;
            case 25:
                // Expects the optional to be present; an empty one makes get throw
                // NoSuchElementException.
                return (ActivityState) ((Optional) value).get();
            default:
                // Default wraps the snapshot in a channel-switch event for every kind not listed
                // above.
                ChannelSnapshot channelSnapshot = (ChannelSnapshot) value;
                return new ChannelEvent(ChannelAction.SWITCH_CHANNEL, channelSnapshot);
        }
    }

    @Override 
    public void accept(Object value) {
        switch (this.kind) {
            case 13:
                String eventName = (String) value;
                ActivityLifecycle.logInfo("Event Triggered: " + eventName);
                return;
            case 15:
                Throwable fetchError = (Throwable) value;
                ActivityLifecycle.logError("Service fetch error: " + fetchError.getMessage());
                return;
            case 17:
                MessageBatch messageBatch = (MessageBatch) value;
                ActivityLifecycle.logInfo("Fetched from cache");
                return;
            default:
                // Default logs impression read failures; a null message is concatenated as the
                // text "null".
                Throwable readError = (Throwable) value;
                ActivityLifecycle.logError("Impressions store read fail: " + readError.getMessage());
                return;
        }
    }

    @Override 
    public boolean areImpressionsEqual(Object first, Object second) {
        // Two pairs are equal when their lists match element by element under the comparison built
        // from DispatchingBiFunction(3) and their second fields are equal, where Objects.equals
        // treats two nulls as equal.
        IndexedPair firstPair = (IndexedPair) first;
        IndexedPair secondPair = (IndexedPair) second;
        return StringUtils.listsEqual((List) firstPair.first, (List) secondPair.first, new EqualityWrapper(new DispatchingBiFunction(3))) && Objects.equals(firstPair.second, secondPair.second);
    }

    @Override 
    public void run() {
        ActivityLifecycle.logInfo("Impression store write success");
    }

    @Override 
    public boolean test(Object value) {
        boolean matches = false;
        switch (this.kind) {
            case 2:
                // Matches TimeoutException and its subclasses only; a null value fails because
                // instanceof is false for null.
                return (Throwable) value instanceof TimeoutException;
            case 5:
                Event event = (Event) value;
                return event.flagged;
            case 6:
                return ((ConnectionEvent) value) == ConnectionEvent.NETWORK_CONNECTION_CHANGED;
            case 8:
                int code = ThrowableClassifier.classify((Throwable) value);
                if (code == 4 || code == 3) {
                    matches = true;
                }
                return matches;
            case 14:
                return !((Boolean) value).booleanValue();
            case 20:
                Throwable error = (Throwable) value;
                // Kinds 20 and 27 accept only classification 4, which is narrower than the 3-or-4
                // test used by kinds 8 and 28 and by the default.
                return ThrowableClassifier.classify(error) == 4;
            case 27:
                Throwable otherError = (Throwable) value;
                return ThrowableClassifier.classify(otherError) == 4;
            case 28:
                int code2 = ThrowableClassifier.classify((Throwable) value);
                if (code2 == 4 || code2 == 3) {
                    matches = true;
                }
                return matches;
            default:
                int defaultCode = ThrowableClassifier.classify((Throwable) value);
                if (defaultCode == 4 || defaultCode == 3) {
                    matches = true;
                }
                return matches;
        }
    }
}
