/*
 * Works alongside ModalCallbackAdapter as a second bundle of callbacks, with the int kind given to
 * the constructor choosing the branch inside each interface method. Two-argument apply builds
 * IndexedPair values from two Integers, and its kind 27 widens such a pair with an OrderKind into
 * a Triple. The one-argument branches map throwables, payment, page, order and chat values into
 * Optionals, states or Results sources. setActive either loads suggested-event settings or toggles
 * a debug flag, with failures reported to ErrorHandler. read parses rollout-assignment JSON or, by
 * default, single stack frames for the thread parser.
 */
package app.telemetry;

import app.data.ChatDetails;
import app.data.ConnectionType;
import app.data.Item;
import app.data.OrderStatus;
import app.data.PaymentInfo;
import app.data.PaymentStatus;

import app.model.PageAction;
import app.model.PageState;

import app.util.IndexedPair;
import app.util.Triple;

import app.order.ChatConversation;
import app.domain.OrderKind;
import app.ordering.OrderSource;

import app.paging.PageRequest;

import app.flow.FlowState;
import app.payment3.CheckoutState;

import app.rx.Source;

import app.source.CompletedResult;
import app.source.SourceRunner;

import app.analytics.Analytics;
import app.log.Logger;

import app.sectionlist.SectionDispatcher;
import app.sectionlist.SectionRow;

import app.driver.ui.PairItemViewHolder;

import widgets.Store;

import app.callbacks.Callback;
import app.callbacks.Combiner;
import app.callbacks.Condition;
import app.callbacks.Mapper;

import app.messages.Message;

import app.sync.Encodable;
import app.sync.Encoder;
import app.sync.Payload;

import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.FeatureCallback;
import app.settings.SettingsParser;

import app.init.EventsInitializer;

import app.suggest.SuggestedEvents;

import app.flags.DebugFlags;

import app.json.JsonConverter;
import app.json.JsonParsing;

import app.util3.MessageFormatter;

import app.color.TransferFunction;

import android.util.JsonReader;

import app.crash.RolloutBuilder;
import app.crash.RolloutVariant;

import app.safety.ErrorHandler;

import app.binding.ValueSuppliers;
import app.binding.ValueTarget;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;

public final class ModalFunctionAdapter implements FeatureCallback, Encodable, TransferFunction, Mapper, Combiner, JsonConverter, Condition, SectionDispatcher, Callback {
    /**
     * Selects the branch every switch in this class takes; kinds with no matching case run the
     * method's default branch.
     */
    public final int kind;

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 6: {
                ConnectionType status = (ConnectionType) first;
                Collection collection = (Collection) second;
                // A BUSY connection hides the collection by returning an empty list; any other
                // status passes the same collection through.
                return status == ConnectionType.BUSY ? Collections.emptyList() : collection;
            }
            case 27: {
                IndexedPair counter = (IndexedPair) first;
                OrderKind verificationType = (OrderKind) second;
                // Expects a pair holding two Integers, as built by the default branch, and adds
                // the OrderKind as the third element of a Triple.
                Integer num = (Integer) counter.first;
                return new Triple(num, (Integer) counter.second, verificationType);
            }
            default: {
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                // Boxes two Integers into an IndexedPair, e.g. 2 and 5 give the pair (2, 5) that
                // case 27 can later widen.
                return new IndexedPair(left, right);
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 15:
                Throwable error = (Throwable) value;
                // Logs the failure with its throwable instead of rethrowing it.
                Logger.instance.error("Error while check is rooted", error);
                return;
            default:
                Message message = (Message) value;
                // The message itself is not recorded; only the server-geocode event is tracked.
                Analytics.track("DEV_Geo_Geocode_Used_On_Server");
                return;
        }
    }

    @Override
    public void setActive(boolean enabled) {
        switch (this.kind) {
            case 0:
                // Only enabling does work; passing false leaves SuggestedEvents.enabled as it is.
                if (enabled) {
                    SuggestedEvents suggestedEvents = SuggestedEvents.instance;
                    if (!ErrorHandler.isDisabled(SuggestedEvents.class)) {
                        try {
                            SuggestedEvents suggestedEvents2 = SuggestedEvents.instance;
                            if (!ErrorHandler.isDisabled(suggestedEvents2)) {
                                try {
                                    AppSettingsManager settingsManager = AppSettingsManager.instance;
                                    AppSettings settings = AppSettingsManager.lookup(EventsInitializer.getContext(), false);
                                    // A null settings lookup or a null parsed feature set leaves
                                    // the previous SuggestedEvents.events in place.
                                    if (settings != null) {
                                        HashSet parsed = SettingsParser.toSet(settings.features);
                                        if (parsed != null) {
                                            SuggestedEvents.events = parsed;
                                        }
                                    }
                                } catch (Throwable error) {
                                    // Settings failures are reported against the instance and do
                                    // not stop the enablement check below.
                                    ErrorHandler.handleError(suggestedEvents2, error);
                                }
                            }
                            // events may come from this load or an earlier one; only a non-empty
                            // set switches the feature on.
                            HashSet hashSet = SuggestedEvents.events;
                            if (hashSet != null && !hashSet.isEmpty()) {
                                SuggestedEvents.enabled = true;
                            }
                        } catch (Throwable error) {
                            ErrorHandler.handleError(SuggestedEvents.class, error);
                        }
                    }
                }
                return;
            default:
                // Mirrors the argument into DebugFlags.flag; both directions use the same disabled
                // check and error reporting.
                if (enabled) {
                    DebugFlags debugFlags = DebugFlags.instance;
                    if (!ErrorHandler.isDisabled(DebugFlags.class)) {
                        try {
                            DebugFlags.flag.set(true);
                        } catch (Throwable error) {
                            ErrorHandler.handleError(DebugFlags.class, error);
                        }
                    }
                } else {
                    DebugFlags debugFlags = DebugFlags.instance;
                    if (!ErrorHandler.isDisabled(DebugFlags.class)) {
                        try {
                            DebugFlags.flag.set(false);
                        } catch (Throwable error) {
                            ErrorHandler.handleError(DebugFlags.class, error);
                        }
                    }
                }
                return;
        }
    }

    public ModalFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 7: {
                // Builds a rollout assignment field by field; templateVersion is a primitive long,
                // so bit 1 of builder.setFlags records that it was present.
                RolloutBuilder builder = new RolloutBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "parameterKey": {
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.parameterKey = parameterKey;
                            break;
                        }
                        case "templateVersion":
                            builder.templateVersion = jsonReader.nextLong();
                            builder.setFlags |= 1;
                            break;
                        case "rolloutVariant": {
                            // The nested variant object needs both ids; e.g. {"rolloutId":"r"}
                            // throws with only variantId listed as missing.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                variantField.getClass();
                                if (variantField.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantField.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId != null && variantId != null) {
                                builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                                // break leaves only the inner switch, so the outer loop goes on
                                // with the next key.
                                break;
                            }
                            StringBuilder sb = new StringBuilder();
                            if (rolloutId == null) {
                                sb.append(" rolloutId");
                            }
                            if (variantId == null) {
                                sb.append(" variantId");
                            }
                            throw new IllegalStateException(MessageFormatter.concat("Missing required properties:", sb));
                        }
                        case "parameterValue": {
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.parameterValue = parameterValue;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            default:
                // Default reads one stack frame; ModalCallbackAdapter uses kind 8 to reach it for
                // each element of a frames list.
                return JsonParsing.readFrame(jsonReader);
        }
    }

    @Override
    public void bind(Object item, SectionRow sectionRow) {
        // item supplies the key and value strings, and sectionRow must be a PairItemViewHolder;
        // key fills the primary view and value the secondary one.
        ValueSuppliers valueSuppliers = (ValueSuppliers) item;
        ValueTarget valueTarget = (ValueTarget) sectionRow;
        // getClass() throws NullPointerException for a null item or store before anything is
        // updated.
        valueSuppliers.getClass();
        PairItemViewHolder pairItemViewHolder = (PairItemViewHolder) valueTarget;
        Store store = pairItemViewHolder.primaryView;
        String str = (String) valueSuppliers.key.get();
        store.getClass();
        store.update(str);
        Store store2 = pairItemViewHolder.secondaryView;
        String str2 = (String) valueSuppliers.value.get();
        store2.getClass();
        store2.update(str2);
    }

    // sRGB decoding to linear light, applied to the magnitude and keeping the sign
    @Override
    public double toLinear(double value) {
        // Working on the magnitude and restoring the sign with copySign extends the curve
        // symmetrically to negative inputs.
        double magnitude;
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // At or above 0.04045 the power segment applies, e.g. 0.5 gives about 0.214 and -0.5 about
        // -0.214; below it the value is scaled linearly, e.g. 0.02 gives about 0.00155.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, value);
    }

    @Override
    public void encode(Encoder encoder, Payload payload, boolean flag) {
        switch (this.kind) {
            case 2:
                // Kind 2 pushes the payload; every other kind pops, ignoring the payload and the
                // flag.
                encoder.push(payload);
                return;
            default:
                encoder.pop();
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 9:
            case 20:
                // Passes once the payment has left both processing states; PROCESSING_3DS or
                // PROCESSING fails, and any other status passes.
                return ((PaymentInfo) value).status != PaymentStatus.PROCESSING_3DS && ((PaymentInfo) value).status != PaymentStatus.PROCESSING;
            case 10:
            case 12:
            default:
                // Unboxing throws NullPointerException for a null Boolean.
                return ((Boolean) value).booleanValue();
            case 11:
                return ((Boolean) value).booleanValue();
            case 21:
                // Delegates to OrderSource.isValid.
                return ((OrderSource) value).isValid();
            case 24:
                // True only when the conversation status is ARRIVED.
                return ((ChatConversation) value).getStatus() == OrderStatus.ARRIVED;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 5:
                Throwable error = (Throwable) value;
                // Every throwable maps to an empty Optional, so an error becomes an absent value.
                return Optional.empty();
            case 10:
                // Passes the state through unchanged; the casts reject anything but a
                // CheckoutState.
                return (FlowState) (CheckoutState) value;
            case 13:
                PageRequest pageRequest = (PageRequest) value;
                // Always asks for a LOAD_MORE page with a null second argument, whatever the
                // request holds.
                return new PageState(PageAction.LOAD_MORE, null);
            case 16:
                IndexedPair lookup = (IndexedPair) value;
                // Reads a pair whose second element is a ConnectionType, unlike the Integer pairs
                // built by two-argument apply.
                return (ConnectionType) lookup.second;
            case 17:
                OrderSource source = (OrderSource) value;
                // Returns the shared completed source, whatever the order source holds.
                return Results.wrap(CompletedResult.value);
            case 22: {
                Source result;
                // Unboxing a null Boolean throws NullPointerException; true completes at once,
                // while false wraps a SourceRunner carrying a "Channel not selected" exception.
                if ((Boolean) value) {
                    result = Results.wrap(CompletedResult.value);
                } else {
                    Exception channelError = new Exception("Channel not selected");
                    result = Results.wrap(new SourceRunner(channelError, 1));
                }
                return result;
            }
            case 23:
                // Boxes whether the conversation status is ARRIVED, the same check as test kind
                // 24.
                return Boolean.valueOf(((ChatConversation) value).getStatus() == OrderStatus.ARRIVED);
            case 26:
                // details must be a ChatDetails, or the cast throws ClassCastException.
                return ((ChatDetails) ((ChatConversation) value).details).id;
            default:
                // Optional.of throws NullPointerException on a null item.
                return Optional.of((Item) value);
        }
    }
}
