/*
 * One class whose constructor kind picks one of many small steps used across payment, status and
 * feature flows. Most apply cases unwrap a value: the list from an IndexedPair, a card list's
 * content, a current or previous account id as an Optional, a status value, a required string, a
 * fixed TRUE, or a filter over a collection. Kind 1 builds a grouping pipeline over a keyed stream
 * and pairs the result with the stream's key. Of the other interface methods only test looks at
 * kind: combine computes availability from the connection type, onResult starts a periodic monitor
 * once, and accept logs an analytics event.
 */
package app.adapters;

import app.callbacks.Transformer;
import app.handlers.ActionDispatcher;
import app.presentation.ValueSupplier;

import app.data.ConnectionType;
import app.session.StatusUpdate;

import app.driver.details.FunctionAdapter;
import app.driver.details.FunctionAdapter2;
import app.driver.details.MapperAdapter;

import app.payment3.CardListItem;
import app.payment3.CardListState;

import app.ride.state.RideFilterPredicate;

import app.telemetry.ByteUtils;

import app.singles.ChainedBinder;

import app.streams.BufferedMapStream;
import app.streams.CollectSingle;
import app.streams.KeyedStream;
import app.streams.MappedStream;

import app.sdk.SdkConfig;
import app.sdk.SdkState;

import app.monitor.MonitorStarter;
import app.monitor.PeriodicMonitor;

import app.safety.CrashShield;

import app.features.FeatureCallback;

import app.functions.Callback;
import app.functions.Combiner;
import app.functions.Condition;
import app.functions.Listener;

import app.flows.confirm.ConfirmAccountEvent;
import app.flows.edit.EditAccountEvent;
import app.order.OrderParams;
import app.flows.remove.RemoveAccountEvent;
import app.flows.restore.RestoreAccountEvent;
import app.flows.retry.RetryAccountEvent;
import app.flows.select.SelectAccountEvent;

import app.outcome.PaymentError;

import app.signals.UpdateSignal;

import app.status.StatusSnapshot;

import app.timing.TimeSettings;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.tasks.OnCanceledListener;

import app.analytics.Analytics;

import util.IndexedPair;

import app.messages.Message;

import app.rx.Binder;
import app.reactive.ItemStream;
import app.reactive.ResultStream;

import app.internal.SchedulerHolder;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public final class ResultMapper implements Combiner, Listener, FeatureCallback, OnCanceledListener, Condition, Callback, Transformer {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    /**
     * The dispatcher argument is not kept; this constructor only sets kind 14, under which apply
     * passes a string through.
     */
    public ResultMapper(ActionDispatcher actionDispatcher) {
        this.kind = 14;
    }

    /**
     * Ignores kind and the message's content and records one "Update_Click" event per call; the
     * cast still throws for an argument that is not a Message.
     */
    public void accept(Object obj) {
        Message message = (Message)obj;
        Analytics.logEvent("Update_Click");
    }

    @Override
    public Object apply(Object obj) {
        Object apply1;
        switch (kind) {
            case 0:
                apply1 = (List)((IndexedPair)obj).second;
                break;
            case 1:
                {
                    // Groups the keyed stream's items, maps each group, collects them with
                    // ResultMapper(0) and FunctionAdapter2(29), then pairs the collected value
                    // with this stream's key through ResultWrapper kind 0.
                    KeyedStream extra = (KeyedStream) obj;
                    FunctionAdapter grouping = new FunctionAdapter(29);
                    extra.getClass();
                    int bufferSize = ResultStream.BUFFER_SIZE;
                    SchedulerHolder.checkPositive(bufferSize, "bufferSize");
                    ItemStream grouped = ByteUtils.wrapStream(new BufferedMapStream(extra, grouping, bufferSize, 0));
                    MapperAdapter mapper = new MapperAdapter(29);
                    grouped.getClass();
                    ItemStream mapped = ByteUtils.wrapStream(new MappedStream(grouped, mapper, 2));
                    FunctionAdapter2 secondAdapter = new FunctionAdapter2(29);
                    ResultMapper firstAdapter = new ResultMapper(0);
                    mapped.getClass();
                    O1_2 collector = new O1_2(17, firstAdapter, secondAdapter);
                    Binder collected = ByteUtils.wrapSingle(new CollectSingle(mapped, collector));
                    ResultWrapper wrapper = new ResultWrapper(extra, 0);
                    collected.getClass();
                    apply1 = ByteUtils.wrapSingle(new ChainedBinder(collected, wrapper, 1));
                    break;
                }
            case 2:
                apply1 = ((CardListState)((CardListItem)obj).value).content;
                break;
            case 3:
                // Kinds 3, 5, 7 and 8 give the current account id, and kinds 4, 6 and 11 give the
                // previous one, each read from a different event's CardListState; ofNullable turns
                // a missing id into an empty Optional rather than null.
                apply1 = Optional.ofNullable(((CardListState)((SelectAccountEvent)obj).payload).currentAccountId);
                break;
            case 4:
                apply1 = Optional.ofNullable(((CardListState)((OrderParams)obj).value).previousAccountId);
                break;
            case 5:
                apply1 = Optional.ofNullable(((CardListState)((EditAccountEvent)obj).payload).currentAccountId);
                break;
            case 6:
                apply1 = Optional.ofNullable(((CardListState)((RemoveAccountEvent)obj).payload).previousAccountId);
                break;
            case 7:
                apply1 = Optional.ofNullable(((CardListState)((ConfirmAccountEvent)obj).payload).currentAccountId);
                break;
            case 8:
                apply1 = Optional.ofNullable(((CardListState)((RetryAccountEvent)obj).payload).currentAccountId);
                break;
            case 11:
                apply1 = Optional.ofNullable(((CardListState)((RestoreAccountEvent)obj).payload).previousAccountId);
                break;
            // Kinds 9 (Pix) and 10 (Rahal): an account step's screen has closed set up; its result goes on.
            case 9:
            case 10:
                apply1 = obj;
                break;
            case 14:
                apply1 = (String)obj;
                break;
            case 16:
                apply1 = ((StatusUpdate)obj).value;
                break;
            case 17:
                // An empty Optional throws the exception supplied by ValueSupplier(20) instead of
                // giving null.
                apply1 = (String)((Optional<?>)obj).orElseThrow((java.util.function.Supplier<RuntimeException>) new ValueSupplier(20));
                break;
            case 19:
                Long mode = (Long)obj;
                TimeUnit unit = TimeSettings.timeUnit;
                apply1 = Boolean.TRUE;
                break;
            case 20:
                UpdateSignal signal = (UpdateSignal)obj;
                apply1 = Boolean.TRUE;
                break;
            case 21:
                {
                    Collection collection = (Collection)obj;
                    // Kind 21 tells whether any element passes RideFilterPredicate(23); an empty
                    // collection gives false.
                    apply1 = collection.stream().anyMatch(new RideFilterPredicate(23));
                    break;
                }
            case 22:
                {
                    Collection collection = (Collection)obj;
                    // Kind 22 keeps only the elements that pass RideFilterPredicate(22) and
                    // gathers them into a set, so duplicates collapse.
                    apply1 = (Collection)collection.stream().filter(new RideFilterPredicate(22)).collect(Collectors.toSet());
                    break;
                }
            default:
                // Unlisted kinds such as 12, 13 and 15 pass the input through as a Collection; an
                // input that is not a Collection throws ClassCastException.
                apply1 = (Collection)obj;
        }
        return apply1;
    }

    /**
     * Does nothing for false. For true, the work runs under the MonitorStarter class lock, and
     * each stage returns early when CrashShield blocks the class it concerns. SDK monitoring is
     * enabled only if the SDK is initialized, and any throwable is reported to CrashShield rather
     * than thrown.
     */
    public void onResult(boolean z) {
        if (z) {
            AtomicBoolean atomicBoolean = MonitorStarter.started;
            Class<MonitorStarter> starterClass = MonitorStarter.class;
            synchronized (starterClass) {
                if (CrashShield.isBlocked(starterClass)) {
                    return;
                }
                Throwable error;
                try {
                    // getAndSet lets only the first call go on; the flag is set before the rest
                    // runs, so a later failure still leaves it set and a second call does not
                    // retry.
                    if (MonitorStarter.started.getAndSet(true)) {
                        return;
                    }
                    SdkConfig config = SdkConfig.INSTANCE;
                    if (SdkState.isInitialized()) {
                        MonitorStarter.enable();
                    }
                    int state = PeriodicMonitor.state;
                    if (CrashShield.isBlocked(PeriodicMonitor.class)) {
                        return;
                    }
                } catch (Throwable th) {
                    error = th;
                    CrashShield.report(starterClass, error);
                    return;
                }
                try {
                    // The task starts at once and then runs with a 500 ms gap between the end of
                    // one run and the start of the next.
                    PeriodicMonitor.executor.scheduleWithFixedDelay(PeriodicMonitor.task, 0L, 500, TimeUnit.MILLISECONDS);
                    return;
                } catch (Throwable th) {
                    try {
                        CrashShield.report(PeriodicMonitor.class, th);
                        return;
                    } catch (Throwable th2) {
                        // If reporting the scheduling failure itself throws, that second error is
                        // reported against MonitorStarter below.
                        error = th2;
                    }
                }
                CrashShield.report(starterClass, error);
                return;
            }
        }
    }

    @Override
    public Object combine(Object obj, Object obj2, Object obj3) {
        StatusSnapshot snapshot = (StatusSnapshot) obj;
        ConnectionType connectionType = (ConnectionType) obj2;
        Boolean booleanValue = (Boolean) obj3;
        // BUSY and BUSY_AVAILABLE_FOR_JOB always give false, ONLINE gives true, and any other type
        // gives the boolean argument; for example a non-busy, non-ONLINE type with false gives
        // false. The boolean is unboxed only in that last case, so a null there throws
        // NullPointerException.
        return Boolean.valueOf((connectionType == ConnectionType.BUSY || connectionType == ConnectionType.BUSY_AVAILABLE_FOR_JOB) ? false : (connectionType == ConnectionType.ONLINE || booleanValue));
    }

    public void onCanceled() {
    }

    /**
     * Kind 15 is true only for a present Optional whose value is a PaymentError; every other kind,
     * listed or not, unboxes the input as a Boolean, so a null input throws NullPointerException.
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 10:
                return (Boolean)obj;
            case 24:
                return (Boolean)obj;
            case 9:
                return (Boolean)obj;
            case 15:
                Optional optional = (Optional)obj;
                return optional.isPresent() && (optional.get() instanceof PaymentError);

        }
        return (Boolean)obj;
    }
}
