/*
 * Adapts one callback object to several roles (consumer, factory, mapper and predicate), with the
 * `kind` given at construction choosing the branch in whichever method the caller invokes. Each
 * branch casts its argument to the type that kind expects and either reads one field, wraps it in
 * an Optional or ResultValue, or builds a small result such as a DnsResult parsed from JSON. No
 * state is shared between calls apart from `kind`, so one instance can be reused freely. Kinds
 * missing from a switch fall into its default branch, and a mismatched argument type ends in a
 * ClassCastException.
 */
package app.driver.details;

import app.adapters.DependencyContainer;
import app.api.model.Event;
import app.api.model.ServiceInfo;
import app.api.model.ServiceInfoResponse;
import app.callbacks.Callback;
import app.callbacks.Combiner;
import app.callbacks.Listener;
import app.catalog.CatalogResponse;
import app.order.ChatConversation;
import app.common.Holder;
import app.data.DataResponse;
import app.data.Destination;
import app.data.DestinationType;
import app.data.ItemResponse;
import app.data.ResultResponse;
import app.dns.DnsCodes;
import app.dns.model.DnsRecord;
import app.dns.model.DnsResult;
import app.driver.model.StepWithItems;
import app.json.JsonList;
import app.json.JsonNode;
import app.model.EventPayload;
import app.optional.OptionalFunctions;
import app.payment3.CardListScreen;
import app.payment3.CardScreen;
import app.presentation.ValueSupplier;
import app.rx.Binder;
import app.reactive.ResultValue;
import app.reactive.Stream;
import results.EmptyResult;
import app.registry.InstanceFactory;
import app.rx.Hooks;
import app.topup.TopUpForm;
import app.util.EventConverter;
import app.util.StringUtils;
import app.wallet.WalletEntry;
import app.wallet.WalletState;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;

public final class FunctionAdapter implements Callback, Listener, Combiner, InstanceFactory {
    /**
     * Fixed for the instance's lifetime and read by every method; the same number means different
     * things in accept, create, apply and test.
     */
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    /** The payment state the rating screen shows for an order: 1 once it is paid, else 0. */
    public static int getPaymentState(ChatConversation order) {
        return order.isPaid() ? 1 : 0;
    }

    @Override
    public void accept(Object obj) {
        // Both branches only cast and return, so the call has no effect beyond rejecting an
        // argument of the wrong type: kind 0 expects an EventPayload and every other kind a
        // Throwable.
        switch (kind) {
            case 0:
                {
                    EventPayload payload = (EventPayload) obj;
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) obj;
                    return;
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kinds 3 and 4 build their instance through FirebaseSessionsRegistrar; any other kind
        // goes through TransportRegistrar.
        switch (kind) {
            case 3:
                return FirebaseSessionsRegistrar.f(container);
            case 4:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return TransportRegistrar.c(container);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 2:
                {
                    ServiceInfo info = ((ServiceInfoResponse) obj).info;
                    // A response without info becomes the shared empty result passed through
                    // Hooks.onResult rather than a value, so subscribers see completion with no
                    // item.
                    return info != null ? ResultValue.of(info) : Hooks.onResult(EmptyResult.INSTANCE);
                }
            case 5:
                return Optional.ofNullable(((ItemResponse) obj).item);
            case 6:
                {
                    // Keeps answers of type 1 that carry both a name and data
                    JsonNode root = new JsonNode((String) obj);
                    // The raw "Status" number is translated through DnsCodes before it is stored
                    // in the result.
                    int status = DnsCodes.toStatus(root.getInt("Status"));
                    JsonList answers = root.getArray("Answer");
                    LinkedList list = new LinkedList<>();
                    // A body with no "Answer" array leaves the list empty, which ends as a
                    // DnsResult with a null record supplier.
                    if (answers != null) {
                        for (int index = 0; index < answers.items.size(); index++) {
                            JsonNode answer = answers.getNode(index);
                            if (answer.getInt("type") == 1) {
                                String name = answer.getString("name", "");
                                String data = answer.getString("data", "");
                                // Empty strings count as missing here, so an answer with "name":
                                // "" is dropped just like one without the key.
                                if (StringUtils.emptyToNull(name) != null && StringUtils.emptyToNull(data) != null) {
                                    // TTL falls back to -1 when it is absent or unreadable, so the
                                    // record is still kept; for example
                                    // {"type":1,"name":"a","data":"b"} yields DnsRecord(-1, "b").
                                    int ttl = -1;
                                    try {
                                        ttl = answer.getInt("TTL");
                                    } catch (Exception ignored) {
                                    }
                                    list.add(new DnsRecord(ttl, data));
                                }
                            }
                        }
                    }
                    // Records are wrapped in a RecordSupplier only when at least one answer
                    // survived; otherwise the supplier slot is null.
                    return new DnsResult(status, StringUtils.isEmpty(list) ? null : new RecordSupplier(list, 23));
                }
            case 7:
                // Kinds 7, 8 and 9 behave identically and each returns the response's data field
                // unchanged.
                return ((DataResponse) obj).data;
            case 8:
                return ((DataResponse) obj).data;
            case 9:
                return ((DataResponse) obj).data;
            case 10:
                return ResultValue.ofNullable(((ChatConversation) obj).current());
            case 13:
                return EventConverter.convert((Event) obj);
            case 14:
                return Optional.ofNullable(((CardListScreen) obj).selection);
            case 15:
                return ResultValue.ofNullable(((CardScreen) obj).card);
            case 16:
                return ((TopUpForm) obj).input;
            case 17:
                {
                    Optional optional = (Optional) obj;
                    Objects.requireNonNull(optional, "optional is null");
                    // The null check rejects a missing Optional with a clear message; a present
                    // value is mapped through OptionalFunctions(6), while an empty one falls back
                    // to ValueSupplier(13).
                    return (Stream) optional.map(new OptionalFunctions(6)).orElseGet(new ValueSupplier(13));
                }
            case 18:
                return ((Optional) obj).map(new OptionalFunctions(5));
            case 19:
                return ((Binder) obj).toStream();
            case 20:
                {
                    CatalogResponse response = (CatalogResponse) obj;
                    // The catalog response is ignored and the shared immutable empty list is
                    // always returned.
                    return Collections.EMPTY_LIST;
                }
            case 21:
                // True exactly when the response carries no result.
                return ((ResultResponse) obj).result == null;
            case 22:
                return ((ChannelPickerScreen) obj).finished;
            case 23:
                {
                    Integer minutes = ((SetTimePresenter) obj).enabledValue;
                    // Converts minutes to milliseconds in long arithmetic, because the long
                    // literal promotes the product: 5 becomes 5 * 60000 = 300000. A null value
                    // stays an empty Optional.
                    return Optional.ofNullable(minutes != null ? Long.valueOf(minutes.intValue() * 60000L) : null);
                }
            case 24:
                {
                    WalletState state = (WalletState) obj;
                    // Always answers TRUE whatever the wallet state holds.
                    return Boolean.TRUE;
                }
            case 25:
                return ((OrderPresenter) obj).confirmEnabled;
            case 26:
                return Optional.ofNullable(((PromoScreen) obj).promoEnabled);
            case 28:
                return Optional.ofNullable(((WalletEntry) ((StepWithItems) obj).value).title);
            default:
                // Reached by every kind not listed above, such as 0, 1, 3, 4, 11, 12 and 27, all
                // of which must therefore pass a Holder.
                return ((Holder) obj).content;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1:
                // Unboxes the value directly, so a null Boolean throws instead of counting as
                // false.
                return (Boolean) obj;
            default:
                // Every kind except 1 accepts only destinations whose type is PAY_GATE.
                return ((Destination) obj).type == DestinationType.PAY_GATE;
        }
    }
}
