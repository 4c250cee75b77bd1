/*
 * Bundles many unrelated one-method callbacks into one class. The int kind fixed at construction
 * picks the branch that each interface method runs, so a caller gets a behaviour by building an
 * instance with the right kind and invoking the matching method. Kinds without a case of their own
 * fall through to each method's default branch. The only instance state is the immutable kind, but
 * some branches change the objects they receive, notably the once-only slot in the two-argument
 * apply.
 */
package app.engine;

import tasks.Accumulator;

import model.Batch;
import model.PromoItem;
import model.PromoList;
import app.data.PromoPlacement;

import app.model.AccountId;
import domain.Event;

import retry.DefaultRetry;

import codes.ErrorCodeMapper;

import streams.Displayable;
import streams.Sink;

import slots.OnceSlot;

import envelopes.Envelope;

import app.driver.services.ConnectionEvent;
import app.driver.services.PermissionType;

import chat.ChatMessage;

import app.rx.bridge.SingletonHolder;

import app.wrap.MultiTypeWrapper;

import app.events4.RestrictionAction;
import app.events4.RestrictionEvent;

import navigation.NavigationInfo;

import app.telemetry.ActivityLifecycle;

import values.OptionalValue;

import messaging.Feed;
import messaging.MessageBatch;

import accounts.ChannelInfo;

import requests.ImageArgs;
import requests.QueryKind;
import requests.QueryRequest;
import app.query.QueryMode;
import app.query.QueryResult;

import uploads.ImageUpload;

import streamsources.Dropped;

import callbacks.Callback;
import callbacks.Combiner;
import callbacks.ErrorListener;
import callbacks.Listener;

import handlers.Check;
import handlers.Receiver;
import handlers.Task;
import handlers.Transform;

import streamemitters.EventSink;

import util.IndexedPair;
import util.StringUtils;

import app.driver.LocationTimeouts;

import errors.ThrowableClassifier;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public final class CallbackDispatcher implements Callback, ErrorListener, Listener, Accumulator, Combiner, Transform, Check, Receiver, Task, DefaultRetry, Sink {
    /**
     * Selector for every switch below; each method switches on it independently, so one value can
     * mean different behaviours in different methods.
     */
    private final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind at 23, which no switch names, so every method of such an instance runs its
     * default branch; for example, apply wraps an AccountId in a ChannelInfo.
     */
    public CallbackDispatcher(MultiTypeWrapper wrapper) {
        this.kind = 23;
    }

    @Override 
    public Object apply(Object value) {
        switch (this.kind) {
            case 8:
                OptionalValue optionalValue = ((Envelope) value).value;
                // A null inner value is replaced by the shared EMPTY value rather than passed on
                // as null.
                return optionalValue != null ? optionalValue : OptionalValue.EMPTY;
            case 9:
                Optional optional = (Optional) value;
                // An absent batch maps to 0: Optional.empty() gives 0L, while a present batch
                // gives its own timestamp boxed as a Long.
                return Long.valueOf(optional.isPresent() ? ((Batch) optional.get()).timestamp : 0L);
            case 12:
                return ((Feed) value).next();
            case 17:
                ChatMessage chatMessage = (ChatMessage) value;
                int code = ErrorCodeMapper.codeOf(chatMessage.payload().type());
                Displayable displayable;
                // Only mapped codes 0 to 3 are wrapped for display; any other code, such as 5, is
                // logged and replaced by the Dropped marker.
                if (code != 0 && code != 1 && code != 2 && code != 3) {
                    ActivityLifecycle.logInfo("Filtering non-displayable message");
                    displayable = Dropped.INSTANCE;
                } else {
                    displayable = Displayable.of(chatMessage);
                }
                return displayable;
            case 20:
                // Whatever the flag's value, the result is the shared singleton, so each emission
                // becomes a plain signal.
                Boolean flag = (Boolean) value;
                return SingletonHolder.INSTANCE;
            case 21:
                // Each signal emission becomes a fresh region-selection request with no argument.
                SingletonHolder singletonHolder = (SingletonHolder) value;
                return new QueryRequest(QueryKind.SELECT_REGION, null);
            case 22:
                SingletonHolder exitSignal = (SingletonHolder) value;
                return new RestrictionEvent(RestrictionAction.EXIT, null);
            case 24:
                ImageUpload imageUpload = (ImageUpload) value;
                // A uri with content selects EDIT_IMAGE, otherwise SET_IMAGE; both results carry
                // the upload's id and uri.
                return new QueryResult(StringUtils.hasContent(imageUpload.uri) ? QueryMode.EDIT_IMAGE : QueryMode.SET_IMAGE, new ImageArgs(imageUpload.id, imageUpload.uri));
            case 25:
                ArrayList promoItems = ((PromoList) value).items;
                Optional found = Optional.empty();
                // Returns the first floating-button item in list order, or empty when the list is
                // null, empty or holds none; for example, [other, floatingA, floatingB] gives
                // Optional.of(floatingA).
                if (promoItems != null && !promoItems.isEmpty()) {
                    Iterator it = promoItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        PromoItem promoItem = (PromoItem) it.next();
                        if (promoItem.type == PromoPlacement.PROMO_FLOATING_BUTTON) {
                            found = Optional.of(promoItem);
                            break;
                        }
                    }
                }
                return found;
            // Reached by kind 23 and any other unlisted kind; a value that is not an AccountId
            // throws ClassCastException.
            default:
                return new ChannelInfo((AccountId) value);
        }
    }

    @Override 
    public Object apply(Object first, Object second) {
        Object slotValue;
        switch (this.kind) {
            case 3:
                List list = (List) first;
                return new IndexedPair(list, (Long) second);
            default:
                OnceSlot onceSlot = (OnceSlot) first;
                boolean enabled = ((Boolean) second).booleanValue();
                // Yields the slot's value at most once: enabled true on an unconsumed slot gives
                // Optional.of(value), and later calls give empty; a null value would make
                // Optional.of throw.
                if (enabled && !onceSlot.consumed) {
                    slotValue = Optional.of(onceSlot.value);
                } else {
                    slotValue = Optional.empty();
                }
                // Marked consumed on every call, even when enabled is false, so a disabled first
                // call discards the value for good.
                onceSlot.consumed = true;
                return slotValue;
        }
    }

    @Override 
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                Throwable geocodingError = (Throwable) value;
                LocationTimeouts.log.error("Geocoding error on change order status.", geocodingError);
                return;
            case 10:
                Throwable writeError = (Throwable) value;
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 13:
                Boolean rateLimited = (Boolean) value;
                ActivityLifecycle.logWarn("App foreground rate limited ? : " + rateLimited);
                return;
            case 14:
                MessageBatch messageBatch = (MessageBatch) value;
                ActivityLifecycle.logWarn(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(messageBatch.messages().size())));
                return;
            // Default logs cache write failures for every kind not named above; a null message is
            // concatenated as the text "null".
            default:
                Throwable cacheError = (Throwable) value;
                ActivityLifecycle.logError("Cache write error: " + cacheError.getMessage());
                return;
        }
    }

    @Override 
    public Object get() {
        // This supplier has no value to give; get throws on every instance, whatever its kind.
        throw new IllegalStateException();
    }

    @Override 
    public void onComplete(EventSink eventSink) {
    }

    @Override 
    public void onError(Exception exception) {
    }

    @Override 
    public void run() {
        ActivityLifecycle.logInfo("Rate limiter client write success");
    }

    @Override 
    public boolean test(Object value) {
        boolean matches = false;
        switch (this.kind) {
            case 4:
                return ((PermissionType) value) == PermissionType.LOCATION;
            case 5:
                return ((ConnectionEvent) value) == ConnectionEvent.LOCATION_PROVIDERS;
            case 6:
                Event event = (Event) value;
                return !event.flagged;
            case 16:
                Boolean flag = (Boolean) value;
                return !flag.booleanValue();
            case 18:
                NavigationInfo navigationInfo = (NavigationInfo) value;
                // True only when the type entry equals the wallet-navigation marker; putting the
                // constant first means a missing entry gives false instead of throwing.
                return "NAVIGATE_TO_WALLET_TYPE".equals(navigationInfo.entries.get("NAVIGATION_INFO_TYPE"));
            case 27:
                Throwable error = (Throwable) value;
                return ThrowableClassifier.classify(error) == 3;
            // Default accepts errors classified as 3 or 4, while kind 27 accepts only 3; for
            // example, a classification of 4 passes here but fails kind 27.
            default:
                int code = ThrowableClassifier.classify((Throwable) value);
                if (code == 4 || code == 3) {
                    matches = true;
                }
                return matches;
        }
    }
}
