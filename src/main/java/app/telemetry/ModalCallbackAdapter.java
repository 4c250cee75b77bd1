/*
 * Bundles many small callbacks into one class. The int kind fixed at construction picks which
 * branch runs inside each interface method, so an instance carries only the behaviour its kind
 * selects, and other kinds fall to each method's default branch. The branches turn pairing,
 * checkout, response and cache values into streams or Optionals, test Boolean and
 * conversation-status values, log or track events, and bind form rows. They also lazily build a
 * shared wrapper instance and parse crash JSON into binary-image or thread records. For thread
 * parsing, each frame is read through a ModalFunctionAdapter of kind 8, whose read falls to its
 * frame-reading default.
 */
package app.telemetry;

import app.data.Checkout;
import app.data.ContactList;
import app.data.OrderStatus;
import app.data.PairingResult;

import app.geo.GeocodeResult;
import app.geo.GeoCache;

import app.controllers.FormController;

import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.crash.BinaryImage;
import app.crash.ThreadInfo;

import app.callbacks.Callback;
import app.callbacks.Combiner;
import app.callbacks.Condition;
import app.callbacks.Mapper;
import app.callbacks.Transformer;

import app.settings.FeatureCallback;
import app.graphics.DoubleOperator;
import app.color.TransferFunction;

import app.sync.Encodable;
import app.sync.Encoder;
import app.sync.Payload;

import app.sectionlist.SectionDispatcher;
import app.sectionlist.SectionRow;

import app.json.JsonConverter;
import app.json.JsonParsing;

import app.inject.InjectionListener;
import app.inject.TypeKeys;
import app.components.ComponentRegistry;

import app.wrapper.Plugin;
import app.wrapper.TypedWrapper;
import app.wrapper.WrapperRegistry;

import app.order.ChatConversation;
import app.data.OrderItem;
import app.domain.OrderKind;

import app.paging.PageRequest;
import app.screens.ScreenHost;
import app.session.Session;

import app.rx.Streams;
import app.results.EmptyResult;
import app.payment3.CheckoutState;
import app.network.ResponseBody;

import app.log.Logger;
import app.analytics.Analytics;
import app.messages.Message;
import app.util3.MessageFormatter;

import app.form.NameAndId;
import app.form.NameTarget;
import app.holders.Holder;
import widgets.Store;

import app.suggest.SuggestedEventsIndex;
import app.safety.ErrorHandler;
import app.check.ThrowableClassifier;
import app.events.UiEvent;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class ModalCallbackAdapter implements FeatureCallback, DoubleOperator, Encodable, SectionDispatcher, TransferFunction, Condition, JsonConverter, InjectionListener, Mapper, SuccessContinuation, Callback, Transformer, Combiner {
    /**
     * Selects the branch every switch in this class takes; being final, an instance keeps one
     * behaviour for its whole life, and kinds with no matching case in a method run that method's
     * default branch.
     */
    public final int kind;

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 26:
                // Unboxes both Longs, so a null argument throws NullPointerException; e.g. 5 and 3
                // give 3, boxed back to Long for the Object return.
                return Math.min(((Long) first).longValue(), ((Long) second).longValue());
            default:
                // Returns the OrderKind as is; the cast of the second argument still rejects
                // anything but a PageRequest with ClassCastException.
                OrderKind verificationType = (OrderKind) first;
                PageRequest pageRequest = (PageRequest) second;
                return verificationType;
        }
    }

    @Override
    public Object combine(Object first, Object second, Object third) {
        // Returns the ContactList unchanged, while the casts of the other two arguments still
        // reject wrongly typed values with ClassCastException.
        ContactList detail = (ContactList) first;
        Boolean bool = (Boolean) second;
        Optional optional = (Optional) third;
        return detail;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return ((Session) value).resolve();
            case 9:
                PairingResult result = (PairingResult) value;
                // A successful result emits its value through Streams.of; a failed one yields
                // Results.wrapValue of the shared EmptyResult, so the caller gets a source in both
                // cases.
                return result.success.booleanValue() ? Streams.of(result.value) : Results.wrapValue(EmptyResult.value);
            case 10:
                Checkout checkout = (Checkout) value;
                return new CheckoutState(checkout.details);
            case 16:
                // ofNullable turns a missing data field into Optional.empty() instead of throwing.
                return Optional.ofNullable(((ResponseBody) value).data);
            case 22:
                return Streams.from(((GeoCache) value).cached);
            case 23:
                return (Optional) value;
            case 27:
                // Boxed element count, e.g. a list of three items gives Integer 3.
                return Integer.valueOf(((Collection) value).size());
            default:
                // Optional.of throws NullPointerException on a null item, unlike the ofNullable
                // used in case 16.
                return Optional.of((OrderItem) value);
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 15:
                Throwable error = (Throwable) value;
                Logger.instance.error("Error while check is emulator", error);
                return;
            case 17:
                ((ChatConversation) value).hidden = true;
                return;
            case 18:
                GeocodeResult geocodeResult = (GeocodeResult) value;
                // Only the cache-hit event is tracked; nothing from the geocode result is
                // recorded.
                Analytics.track("DEV_Geo_Geocode_From_Cache");
                return;
            default:
                Message message = (Message) value;
                Analytics.track("DEV_Geo_Geocode_Used_On_Server");
                return;
        }
    }

    @Override
    public void setActive(boolean enabled) {
        // Only enabling does work; passing false leaves SuggestedEventsIndex.enabled as it is.
        if (enabled) {
            SuggestedEventsIndex suggestedEventsIndex = SuggestedEventsIndex.instance;
            if (!ErrorHandler.isDisabled(SuggestedEventsIndex.class)) {
                try {
                    // enabled is set only after load leaves a non-empty events collection; an
                    // empty index stays off.
                    SuggestedEventsIndex.instance.load();
                    if (!SuggestedEventsIndex.events.isEmpty()) {
                        SuggestedEventsIndex.enabled = true;
                        return;
                    }
                } catch (Throwable error) {
                    // Any throwable from loading is routed to ErrorHandler instead of propagating
                    // to the caller of setActive.
                    ErrorHandler.handleError(SuggestedEventsIndex.class, error);
                }
            }
        }
    }

    @Override
    public double toLinear(double value) {
        // Identity transfer: the value is already linear, e.g. 0.5 maps to 0.5.
        return value;
    }

    @Override
    public void encode(Encoder encoder, Payload payload, boolean flag) {
        // Replaces the encoder's payload; the boolean flag does not change what is done.
        encoder.replace(payload);
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 5:
                // Delegates to ThrowableClassifier, so only errors it marks as expected pass.
                return ThrowableClassifier.isExpected((Throwable) value);
            case 11:
                // Unboxing throws NullPointerException for a null Boolean, as in the other Boolean
                // cases.
                return ((Boolean) value).booleanValue();
            case 12:
                return ((Boolean) value).booleanValue();
            case 21:
                return ((Boolean) value).booleanValue();
            case 24:
                // True only while the conversation status is TRANSFERRING; any other status fails.
                return ((ChatConversation) value).getStatus() == OrderStatus.TRANSFERRING;
            default:
                return ((Boolean) value).booleanValue();
        }
    }

    @Override
    public Object create(ComponentRegistry componentRegistry) {
        // Collects every registered Plugin component as the registry's plugin set.
        Set plugins = componentRegistry.getAll(TypeKeys.of(Plugin.class));
        TypedWrapper instance = TypedWrapper.instance;
        // Double-checked creation: the unlocked read avoids locking once the shared instance
        // exists, and the read repeated under the class lock stops two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (TypedWrapper.class) {
                instance = TypedWrapper.instance;
                if (instance == null) {
                    instance = new TypedWrapper(0);
                    TypedWrapper.instance = instance;
                }
            }
        }
        // Each call builds a new WrapperRegistry, but all of them share the one TypedWrapper.
        return new WrapperRegistry(plugins, instance);
    }

    public ModalCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 13 and does not store host; no switch in this class has case 13, so each falls
     * to its default branch.
     */
    public ModalCallbackAdapter(ScreenHost host) {
        this.kind = 13;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Shared slot: holds arch in case 6 and the thread name in the default branch.
        String str = null;
        switch (this.kind) {
            case 6: {
                jsonReader.beginObject();
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // getClass() acts as a null check, so a null name fails with
                    // NullPointerException before the switch on strings.
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            // Unknown keys are skipped so the reader stays positioned at the next
                            // name.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required; e.g. an object with only libraryName fails, and
                // the appended list names arch and then buildId.
                if (str != null && libraryName != null && buildId != null) {
                    return new BinaryImage(str, libraryName, buildId);
                }
                StringBuilder sb = new StringBuilder();
                if (str == null) {
                    sb.append(" arch");
                }
                if (libraryName == null) {
                    sb.append(" libraryName");
                }
                if (buildId == null) {
                    sb.append(" buildId");
                }
                throw new IllegalStateException(MessageFormatter.concat("Missing required properties:", sb));
            }
            default: {
                jsonReader.beginObject();
                List list = null;
                // importance is a primitive whose default 0 is a valid value, so bit 1 of setFlags
                // records whether the key was actually seen.
                byte setFlags = 0;
                int importance = 0;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "frames":
                            // Each element of the frames array is read by ModalFunctionAdapter
                            // kind 8, which falls to JsonParsing.readFrame.
                            list = JsonParsing.readList(jsonReader, new ModalFunctionAdapter(8));
                            if (list == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            setFlags |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Requires all three; e.g. {"name":"main","importance":0} counts importance as
                // present and fails with only frames listed as missing.
                if (setFlags == 1 && str != null && list != null) {
                    return new ThreadInfo(importance, str, list);
                }
                StringBuilder sb2 = new StringBuilder();
                if (str == null) {
                    sb2.append(" name");
                }
                if ((setFlags & 1) == 0) {
                    sb2.append(" importance");
                }
                if (list == null) {
                    sb2.append(" frames");
                }
                throw new IllegalStateException(MessageFormatter.concat("Missing required properties:", sb2));
            }
        }
    }

    @Override
    public Task then(Object value) {
        UiEvent event = (UiEvent) value;
        // Returns a task already completed with null whatever the event, so a continuation chain
        // proceeds at once.
        return Tasks.forResult(null);
    }

    @Override
    public void bind(Object item, SectionRow sectionRow) {
        switch (this.kind) {
            case 3:
                NameAndId nameAndId = (NameAndId) item;
                // sectionRow must be a FormController, otherwise the cast throws
                // ClassCastException.
                FormController formController = (FormController) (NameTarget) sectionRow;
                Store store = formController.nameStore;
                String str = nameAndId.name;
                // getClass() throws NullPointerException if the store is null, before any update
                // runs; name goes to nameStore and id to idStore.
                store.getClass();
                store.update(str);
                Store store2 = formController.idStore;
                store2.getClass();
                store2.update(nameAndId.id);
                return;
            default:
                if (item == null) {
                    Holder holder = (Holder) sectionRow;
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
