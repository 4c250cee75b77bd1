/*
 * Keeps a driver's session state and fans server messages out to observable relays and to fields
 * that screens read. handleMessage dispatches by message id: it handles a fixed set of ids itself
 * and passes the rest to handleSessionMessage. That method first offers each message to a handler
 * registered in getCachedConfig, then checks its own list of ids. The profile (405), the settings
 * message (408) and the tariff (144) each trigger syncTariffs, which acts only once all three are
 * set. Order records go into orderMap, transaction batches into transactionsHolder (with the
 * balance derived from them), and device locations through locationReporter; reset clears the
 * per-session part.
 */
package app.session;

import app.data.AccountMode;
import app.data.ChatSettings;
import app.data.ConfigHolder;
import app.data.ConnectionChange;
import app.data.ConnectionType;
import app.data.ContactDraft;
import app.data.ContactEntry;
import app.data.ContactList;
import app.data.DriverFeature;
import app.data.MessageParser;
import app.data.OrderAdjustment;
import app.data.OrderCancel;
import app.data.OrderEvent;
import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.data.RatingMessage;
import app.data.ServiceEvent;
import app.data.SessionInfo;
import app.data.Transaction;
import app.data.TransactionBatch;
import app.data.VehicleInfo;
import app.data.VehicleUpdate;

import maybes.CallableResult;
import maybes.CompletionCallbacks;
import maybes.MappedResult;

import sorting.MergedComparator;

import app.driver3.OrderPipelineStep;
import app.driver3.StatusUpdateStep;

import feed.ChatFeed;
import feed.FeedTask;
import feed.OutgoingPacket;

import app.model.AccountId;
import app.model.ActionType;
import app.model.AdjustmentInfo;
import app.model.BonusInfo;
import app.model.BonusMessage;
import app.model.Event;
import app.model.HistoryState;
import app.model.LocationPacket;
import app.model.LoginResponse;
import app.model.Money;
import app.model.NotificationMessage;
import app.model.OrderRequest;
import app.model.PayoutRecord;
import app.model.ServerTextMessage;
import app.model.SessionSnapshot;
import app.model.StatusReason;
import app.model.TariffMessage;
import app.model.TariffState;

import util.StringUtils;
import util.TimeSource;

import text.ErrorCodeMapper;

import relays.EventRelay;
import relays.SignalRelay;
import relays.StateRelay;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.o0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.q_2;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import app.driver.details.ServiceLocator;

import reactive.Binder;
import reactive.Completable;
import reactive.EventStream;
import reactive.ResultValue;
import reactive.WorkScheduler;

import app.ride.RideContext;
import logging.Logger;
import app.loglevel.LogLevel;
import actions.ErrorTask;
import actions.OrderUpdateHandler;
import actions.RatingInfo;
import messaging.IncomingMessage;
import messaging.MessageLog;
import reporting.LocationReporter;
import reporting.ReporterTask;
import cache.ArgCache;
import tracking.MessageComparator;
import tracking.TrackingListener;
import config.SessionConfig;
import balance.BalanceCalculator;
import helpers.ViewVisibilityHelper;
import tasks.TaskRunner;
import ui.ErrorConsumer;
import chat.ChatSession;
import storage.LocalStorage;
import strings.TextJoiner;
import wrappers.MessageWrapper;
import wrappers.WrapperContainer;
import wrappers.WrapperIterator;
import notifications.NotificationEvent;
import records.RecordStore;
import app.telemetry.ByteUtils;
import controllers.SessionController;
import id.NotificationHolder;
import persistence.OrderDao;
import provider.RepositoryRef;
import extras.ExtrasStore;
import app.rx.bridge.SingletonHolder;
import handlers.HandlerConfig;
import handlers.HandlerSettings;
import scheduling.Scheduler;
import locations.ChatMessageEntry;
import transactions.OrderRepository;
import transactions.TransactionBuffer;
import updates.UpdateChecker;
import options.OptionProvider;
import app.engine.DispatchFunction;
import mappers.SessionFilter;
import mappers.SessionMapper;
import retry.RetryPolicy;
import stats.StatsReporter;
import stats.StatsSink;
import time.SessionClock;
import completables.ActionCompletable;
import completables.CompletedResult;
import completables.DeferredCompletable;
import completables.MergedCompletable;
import observables.FilteredStream;
import app.streams.MappedStream;
import singles.FlatMappedBinder;
import singles.SuccessPeekBinder;
import firebase.FirebaseStatsSink;
import diagnostics.DiagnosticsReporter;

public final class SessionManager2 extends ChatFeed implements TrackingListener {
    public ChatSession chatSession;
    public RepositoryRef orderRepository;
    public StatsReporter statsReporter;
    public OptionProvider secondaryOptions;
    /**
     * This class only clears it, in reset.
     */
    public AccountId currentOrderId;
    public SessionController sessionController;
    public SessionConfig sessionConfig;
    /** The session's config each time it changes, empty while none is known. */
    public final app.rx.core.Stream configUpdates = app.rx.core.Stream.of(io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault((Object) java.util.Optional.empty()));
    /**
     * Set from message 405 (a ContactList) and cleared by reset; syncTariffs edits its tariff list
     * in place.
     */
    public IncomingMessage driverProfile;
    public String sessionName;
    /**
     * The last value given to updateCurrentMessage, which may be null.
     */
    public IncomingMessage currentOffer;
    /**
     * Set from message 144; it is one of the three values syncTariffs waits for, and the source of
     * the active vehicle type.
     */
    public TariffState activeTariff;
    /**
     * Set from message 408 (a ContactDraft); its tariffIds are the selection syncTariffs extends,
     * and a copy of it is what goes back to the server.
     */
    public SessionSnapshot sessionMessage;
    /**
     * Only ConnectionChange messages whose orderId equals this value move sessionState;
     * Objects.equals counts two nulls as equal.
     */
    public AccountId currentOrderRef;
    public AdjustmentInfo adjustmentInfo;
    /**
     * Set on a successful login (message 129); updateCurrentMessage reads it for demo accounts.
     */
    public AccountId accountId;
    public LocalStorage localStorage;
    public app.util.TimeSource chatController;
    public HistoryState historyState;
    public DiagnosticsReporter diagnostics;
    public ServiceLocator serviceLocator;
    public BonusInfo bonusInfo;
    public q_2 messagingClient;
    public TransactionBuffer transactionsStore;
    public ExtrasStore extrasStore;
    public UpdateChecker updateChecker;
    public Completable pendingTask;
    /**
     * Amount and currency of the first entry in the latest non-empty transaction batch; null after
     * an empty or null batch.
     */
    public Money balance;
    /**
     * Backs getCachedConfig, whose handlers map handleSessionMessage consults before its own ids.
     */
    public HandlerConfig configCache;
    public HandlerSettings handlerSettings;
    public RecordStore recordStore;
    public OptionProvider primaryOptions;
    /** The wallet screens' parts (the top-up screen's), set by whoever builds the session. */
    public components.WalletComponent walletComponent;
    /** The session's components, as the history and documents screens read them; set by whoever builds the session. */
    public app.session.di.SessionComponents sessionComponents;
    /** The transaction history's last loaded generation and its stored copies. */
    public final support.TransactionCache transactionStore = new support.TransactionCache(this);
    /** The app-wide parts the chat screen takes, set by whoever builds the session. */
    public injection.AppModule appModule;
    /** The payments the backend reports on the driver's accounts (app.payment.PaymentEvent). */
    public final subjects.EventSubject paymentEvents = new subjects.EventSubject();
    public final SignalRelay incomingEvents = new SignalRelay();
    public final EventRelay connectionEvents = new EventRelay();
    public final StateRelay orderEvents = StateRelay.create();
    public final EventRelay stateEvents = new EventRelay();
    /** The session's state events, as the documents screen hears them. */
    public final qh.k events = stateEvents;
    /**
     * Starts FALSE; message 135 emits TRUE and reset emits FALSE.
     */
    public final StateRelay onlineEvents = StateRelay.createDefault(Boolean.FALSE);
    public final StateRelay offerEvents = StateRelay.create();
    public final StateRelay tariffEvents = StateRelay.create();
    public final StateRelay statusEvents = StateRelay.create();
    public final StateRelay chatEvents = StateRelay.create();
    public final EventRelay serverTextEvents = new EventRelay();
    /**
     * Runnables run, in no set order, at the end of every syncTariffs pass that gets past its null
     * checks.
     */
    public final HashSet listeners = new HashSet<>();
    public final RideContext context;
    public final LocationReporter locationReporter;
    public final ChatMessageEntry locationStore;
    /**
     * Emptied by reset.
     */
    public final HashMap cachedStates;
    public final EventRelay serverText;
    public final EventRelay ratingEvents;
    public final StateRelay sessionEvents;
    /**
     * Cleared by reset.
     */
    public final Scheduler timeSource;
    public final SessionClock clock;
    public final RetryPolicy retryPolicy;
    public final EventRelay orderUpdates;
    public final EventRelay orderCancels;
    public final EventRelay tariffUpdates;
    public final EventRelay vehicleUpdates;
    public final StateRelay onlineStatus;
    public final EventRelay driverUpdates;
    public final StateRelay orderStatus;
    public final EventRelay transactionsSource;
    public final EventRelay walletEvents;
    public final StateRelay sessionStateSource;
    public final EventRelay pendingRemoval;
    public final EventRelay adjustmentEvents;
    /**
     * PayoutRecord entries keyed by id; putOrderState keeps a record here only while its details
     * are non-null.
     */
    public final HashMap orderMap;
    public final BalanceCalculator orderHistory;
    /**
     * The last connection type taken from a matching ConnectionChange; it starts at OFFLINE and
     * reset returns it there.
     */
    public ConnectionType sessionState;
    /**
     * Holds the current transaction generation: handleMessage merges batches into it, and
     * getTransactionList copies entries out of it.
     */
    public final TransactionBuffer transactionsHolder;
    public final NotificationHolder notificationHolder;
    /**
     * Its hangTrap flag mirrors the profile's DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP feature on each
     * syncTariffs pass.
     */
    public final StatusHolder driverHolder;
    /** The driver's settings message (sessionMessage) each time the server sends it. */
    public final Qh.b_2 updates = Qh.b_2.E();
    /** The driver's profile each time the server sends it (the settings screen rebuilds its list). */
    public final Qh.b_2 settingsUpdates = Qh.b_2.E();
    /** The companies the driver may work for (an app.screen.model.CompanyList, message 1323) each time the server sends them. */
    public final Qh.b_2 companyUpdates = Qh.b_2.E();
    /** The driver's settings (a model.DriverSettings, message 1329) each time the server sends them. */
    public final Qh.b_2 driverSettings = Qh.b_2.E();
    /** The documents the driver's profile asks for (app.data.PayoutRecord items, message 1330), as the server last sent them. */
    public final Qh.b_2 documentUpdates = Qh.b_2.E();
    /** The driver's levels (a data.LevelsInfo, message 1331) each time the server sends them. */
    public final Qh.b_2 levels = Qh.b_2.E();
    /** The driver's subscription (an events.SubscriptionInfo, message 1333) as the server last sent it. */
    public final Qh.b_2 subscriptionInfo = Qh.b_2.E();
    /** The driver's company (a model.CompanyInfo), as the profile screen shows it. */
    public Object companyInfo;
    /** The driver's account, as the profile screen hands it to the driver info screen. */
    public app.model.DriverAccount account;
    /** The driver's account data (an AccountData), as the account screen edits it. */
    public Object accountData;
    /** The view context of the screen in front, set by whoever shows it. */
    public final ViewContexts viewContexts = new ViewContexts();

    public static final class ViewContexts {
        /**
         * An AtomicReference, so a value set on one thread is visible to readers on another.
         */
        public final java.util.concurrent.atomic.AtomicReference<app.ui.ViewContext> current = new java.util.concurrent.atomic.AtomicReference<>();
    }
    /** How distances are shown per region, and the clock the taximeter's timer ticks by. */
    public final format.Localizer localizer = new format.Localizer();
    /**
     * Wall-clock milliseconds, read anew on each call.
     */
    public final time.TimeSource ticker = System::currentTimeMillis;
    /** The session's components (as sessionComponents), under the name the pre-orders screen reads; set by whoever builds the session. */
    public app.session.di.SessionComponents components;
    /** The driver's work settings (an app.data.WorkSettings); settingsChanges signals each new value. */
    public Object settings = new app.data.WorkSettings();
    /**
     * Created with SingletonHolder.INSTANCE, the same signal value that saveSettings passes it.
     */
    public final Qh.b_2 settingsChanges = Qh.b_2.F(SingletonHolder.INSTANCE);
    /** The settings save under way (its subscription, and the shared save the screens wait on). */
    public uh.a_2 settingsUpdate;
    public qh.a_2 settingsSave;

    /** Saves the driver's work settings: they become the session's, and settingsChanges tells the screens. */
    public final qh.a_2 saveSettings(app.data.WorkSettings workSettings) {
        // fromAction defers the work, so the settings change and the signal fire only when the
        // returned completable is subscribed, and again on each further subscription.
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            this.settings = workSettings;
            this.settingsChanges.e(SingletonHolder.INSTANCE);
        }));
    }
    /** The driver's settings: the working radius set, the profile's default and the radius in force. */
    public final DriverSettingsStore radius = new DriverSettingsStore();
    /** The session's data parts (its data module), set by whoever builds the session. */
    public app.di.DataComponent dataComponent;
    /** The offset between the server's clock and the device's (the time screen checks it). */
    public final time.TimeSyncer timeSync = new time.TimeSyncer();

    public SessionManager2(WorkScheduler scheduler) {
        super(scheduler, 1);
        this.context = new RideContext();
        this.locationReporter = new LocationReporter(this);
        this.locationStore = new ChatMessageEntry(scheduler);
        this.cachedStates = new HashMap<>();
        this.serverText = new EventRelay();
        new AtomicReference<>(EventRelay.EMPTY);
        this.ratingEvents = new EventRelay();
        this.sessionEvents = StateRelay.create();
        this.timeSource = new Scheduler(0);
        this.clock = new SessionClock(1);
        RetryPolicy retryPolicy = new RetryPolicy(1);
        new HashMap<>();
        new ArgCache(10);
        this.retryPolicy = retryPolicy;
        this.orderUpdates = new EventRelay();
        this.orderCancels = new EventRelay();
        this.tariffUpdates = new EventRelay();
        this.vehicleUpdates = new EventRelay();
        // Unlike onlineEvents, this relay starts at TRUE.
        this.onlineStatus = StateRelay.createDefault(Boolean.TRUE);
        this.driverUpdates = new EventRelay();
        this.orderStatus = StateRelay.create();
        this.transactionsSource = new EventRelay();
        this.walletEvents = new EventRelay();
        ConnectionType offline = ConnectionType.OFFLINE;
        // sessionStateSource and sessionState both start at OFFLINE, so the relay's first value
        // matches the field.
        this.sessionStateSource = StateRelay.createDefault(offline);
        this.pendingRemoval = new EventRelay();
        this.adjustmentEvents = new EventRelay();
        this.orderMap = new HashMap<>();
        this.orderHistory = new BalanceCalculator();
        this.sessionState = offline;
        this.transactionsHolder = new TransactionBuffer(this);
        this.notificationHolder = new NotificationHolder(this);
        this.driverHolder = new StatusHolder(this);
        MessageComparator comparator = new MessageComparator(this, 2);
        // Installs the comparator that orders the feed's envelopes once every field above is set,
        // because it is built with this instance.
        cursorState.comparator = comparator;
    }

    /**
     * Returns null when the key has no stored entry; otherwise the entry is decoded and parsed.
     * Each failure path removes the key before throwing IOException, so a bad entry fails one read
     * and the next read of that key returns null.
     */
    public static IncomingMessage readStoredMessage(SessionManager2 manager, String key) throws IOException {
        Logger log = manager.log;
        String stored = manager.localStorage.read(key);
        if (stored != null) {
            // An entry that can't be parsed is dropped from the storage.
            try {
                MessageParser parser = new MessageParser();
                return StringUtils.parse(StringUtils.decode(stored), parser);
            } catch (ClassCastException e) {
                manager.localStorage.remove(key);
                log.error("Unable to read from local key='" + key + "'storage due to ClassCastException", e);
                throw new IOException(e);
            } catch (IOException | NumberFormatException e) {
                Exception cause = e;
                manager.localStorage.remove(key);
                log.error("Can not read message from local storage. Key = " + key, cause);
                throw new IOException(cause);
            }
        }
        return null;
    }

    /** The driver's profile, as the screens it is handed to take it. */
    public final app.domain.ScreenContext getProfile() {
        return (app.domain.ScreenContext) this.driverProfile;
    }

    /** Sends the driver's edited settings (the emergency number) to the server. */
    public final qh.a_2 updateContact(app.account.ContactDraftBuilder editor) {
        return sendRequest(editor.build());
    }

    /**
     * Every record reaches serverTextEvents before the map changes. A record with details is
     * stored under its id, replacing any earlier one. A record without details removes that id and
     * announces it on pendingRemoval.
     */
    public final void putOrderState(PayoutRecord state) {
        this.serverTextEvents.emit(state);
        if (state.details != null) {
            this.orderMap.put(state.id, state);
        } else {
            this.orderMap.remove(state.id);
            this.pendingRemoval.emit(state.id);
        }
    }

    /**
     * Does nothing until driverProfile, activeTariff and sessionMessage are all known. After
     * reset() driverProfile is null, so a new profile must arrive before this runs again.
     */
    public final void syncTariffs() {
        if (this.driverProfile == null || this.activeTariff == null || this.sessionMessage == null) {
            return;
        }

        ContactList currentDriver = (ContactList) this.driverProfile;
        List extra = currentDriver.tariffs;
        // Entries missing a vehicle type or a tariff type are removed from the profile's own list,
        // so later passes and other readers of the profile no longer see them. A null list is
        // walked as an empty one.
        Iterator extraIterator = (extra == null ? Collections.EMPTY_LIST : extra).iterator();
        while (extraIterator.hasNext()) {
            ContactEntry tariff = (ContactEntry) extraIterator.next();
            if (tariff.vehicleType == null || tariff.tariffType == null) {
                log.warn("Tariff has null vehicleType or tariffType. Remove this tariff from driver profile extra. Tariff: " + tariff);
                extraIterator.remove();
            }
        }

        // An empty tariff list is stored as null.
        Collection remaining = currentDriver.tariffs;
        // Example: a profile whose two tariffs both lacked a vehicle type has an empty list by
        // now, so count is 0 and the list is set to null.
        int count = remaining != null ? remaining.size() : 0;
        ChatSettings activeVehicleType = null;
        if (count == 0) {
            currentDriver.tariffs = null;
        }
        // context is what getViewResources returns, so view code reads the cleaned profile through
        // it.
        this.context.settings = currentDriver;

        // Select every profile tariff of the active vehicle type that isn't selected yet.
        VehicleInfo vehicle = ((ConfigHolder) this.activeTariff).vehicle;
        // With no vehicle, activeVehicleType stays null, and since entries with a null vehicleType
        // were removed above, no tariff matches and nothing is added.
        if (vehicle != null) {
            activeVehicleType = vehicle.type;
        }
        List currentExtras = ((ContactDraft) this.sessionMessage).tariffIds;
        // A copy, so the session message's own list is untouched until a request goes out.
        ArrayList selectedTariffs = new ArrayList<>(currentExtras == null ? Collections.EMPTY_LIST : currentExtras);
        List profileTariffs = ((ContactList) this.driverProfile).tariffs;
        for (Object item : (profileTariffs == null ? Collections.EMPTY_LIST : profileTariffs)) {
            ContactEntry tariff = (ContactEntry) item;
            // Vehicle types are compared by reference with ==, and membership is checked against
            // the ids already in sessionMessage. Example: current ids [a], profile tariffs a and b
            // of the active type and c of another type; b is added, giving [a, b].
            if (tariff.vehicleType == activeVehicleType && !StringUtils.contains(currentExtras, tariff.tariffId)) {
                selectedTariffs.add(tariff.tariffId);
            }
        }

        if (!selectedTariffs.isEmpty()) {
            // Only a grown selection is sent; when [a] already holds every matching tariff the
            // lists are equal and no request is made.
            if (!selectedTariffs.equals(currentExtras == null ? Collections.EMPTY_LIST : currentExtras)) {
                ContactDraft request = ((ContactDraft) this.sessionMessage).copy();
                request.tariffIds = selectedTariffs;
                // The request carries a copy of sessionMessage, so the local field keeps the old
                // ids, and the subscribe below is what starts the send.
                Completable call = sendRequest(request);
                ErrorConsumer errorHandler = new ErrorConsumer(this, 1);
                OrderPipelineStep sendCallback = new OrderPipelineStep(this, 3);
                // Success goes to OrderPipelineStep and failure to ErrorConsumer, both bound to
                // this session.
                call.subscribe(new CompletionCallbacks(2, sendCallback, errorHandler));
            }
        }

        LocationReporter locationReporter = this.locationReporter;
        // onLocationChanged posts only locations newer than this time.
        locationReporter.minLocationTime = currentDriver.minLocationTime;
        boolean hangTrap = StringUtils.contains(currentDriver.features, DriverFeature.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP);
        StatusHolder driverHolder = this.driverHolder;
        driverHolder.hangTrap = hangTrap;
        // Listeners run after the reporter and hangTrap are updated, so they see this pass's
        // values.
        for (Runnable listener : (HashSet<Runnable>) this.listeners) {
            listener.run();
        }
        // Fires once per pass, after the listeners, with the singleton as a bare signal.
        this.orderEvents.emit(SingletonHolder.INSTANCE);
        ContactList finalProfile = (ContactList) this.driverProfile;
        // The profile and the settings go on (to their screens and the sign-in flow) once all three are known, whichever came last.
        this.settingsUpdates.e(finalProfile);
        this.updates.e(this.sessionMessage);
    }

    /**
     * Stores the message even when it is null, but emits only a non-null one on offerEvents.
     */
    public final void updateCurrentMessage(IncomingMessage currentOffer) {
        this.currentOffer = currentOffer;
        if (currentOffer != null) {
            this.offerEvents.emit(currentOffer);
        }
        Event top = this.driverProfile != null ? ((ContactList) this.driverProfile).lastLocation : null;
        ChatMessageEntry locationStore = this.locationStore;
        // Seeds the location store with the profile's last location only while it holds none, so a
        // location already set (for example by onLocationChanged) is not replaced; the seed goes
        // out on profileLocations.
        if (locationStore.location == null && top != null) {
            locationStore.location = top;
            ((StateRelay) locationStore.profileLocations).emit(top);
        }

        if (currentOffer instanceof SessionInfo) {
            SessionInfo info = (SessionInfo) currentOffer;
            AccountId accountId = this.accountId;
            // Only a demo-mode SessionInfo with a known accountId goes further, and only when a
            // FirebaseStatsSink with an analytics instance is available; the id's text is what
            // gets handed on.
            if (info.mode == AccountMode.DEMO && accountId != null) {
                String id = accountId.toString();
                StatsSink sink = ViewVisibilityHelper.get();
                if (sink != null) {
                    FirebaseAnalytics analytics = ((FirebaseStatsSink) sink).analytics;
                    if (analytics != null) {
                        j0_2 measurement = analytics.a;
                        measurement.e(new o0(measurement, id, 0));
                    }
                }
            }
        }
    }

    /** Asks dispatch for the route of the order the params name; answers with dispatch's reply. */
    public final ResultValue request(app.data.ParamsHolder params) {
        // The new OrderRouteRequest carries only the params' accountId.
        return query(new app.model.OrderRouteRequest(params.accountId));
    }

    public final ResultValue requestOrderUpdate(String tenant, ActionType action, String comment) {
        OrderRequest request = new OrderRequest(tenant);
        request.action = action;
        request.comment = comment;
        // The raw answer passes through DispatchFunction(20) before it is returned as a
        // ResultValue.
        ResultValue result = query(request);
        DispatchFunction mapper = new DispatchFunction(20);
        return ByteUtils.wrapResult(new MappedResult(result, mapper, 1));
    }

    public final Binder updateOrderStatus(AccountId orderId, StatusHolder state, StatusReason reason) {
        // The steps run in order: the order is loaded from the local orders table,
        // OrderUpdateHandler sees the loaded value on success, and StatusUpdateStep then supplies
        // the binder whose result is returned. When the load yields no order, the chain fails
        // instead, with a Throwable naming the id and the status.
        OrderDao orders = ((OrderRepository) this.orderRepository.get()).db.orders;
        TaskRunner lookup = new TaskRunner(10, orders, orderId);
        Binder errorBinder = ByteUtils.wrapResult(new CallableResult(lookup, 1))
                .orElse(Binder.error(new Throwable(TextJoiner.join("Updated order is null, orderId = ", String.valueOf(orderId), ", status = ",
                        String.valueOf((OrderStatus) state.status)))));
        OrderUpdateHandler updateHandler = new OrderUpdateHandler(this, orderId, state);
        Binder mapped = ByteUtils.wrapBinder(new SuccessPeekBinder(errorBinder, updateHandler, 0));
        StatusUpdateStep statusStep = new StatusUpdateStep(this, state, orderId, reason, 2);
        return ByteUtils.wrapBinder(new FlatMappedBinder(mapped, statusStep, 0));
    }

    public final void replaceOrders(ArrayList orderStates) {
        // A null list is published as an empty list, so chatEvents subscribers receive a list
        // every time.
        List states = orderStates != null ? orderStates : Collections.EMPTY_LIST;
        this.chatEvents.emit(states);

        // Starts with every known id; each id in the new list is struck out, and what remains is
        // announced on pendingRemoval. Example: with map ids {a, b} and new records b and c, b and
        // c go through putOrderState and a is announced. A new record without details is also
        // announced, by putOrderState.
        HashSet staleIds = new HashSet<>(this.orderMap.keySet());
        if (orderStates != null) {
            for (PayoutRecord state : (ArrayList<PayoutRecord>) orderStates) {
                staleIds.remove(state.id);
                this.putOrderState(state);
            }
        }

        for (String id : (HashSet<String>) staleIds) {
            this.pendingRemoval.emit(id);
        }
    }

    @Override
    public final void onPreFilteredStateChanged(AbstractList list, boolean filtered) {
        Object[] args = new Object[]{filtered};
        this.log.logFormat(LogLevel.TRACE, null, "onPreFilteredStateChanged({});", args);
    }

    @Override
    public final void onMainForkChanged(AbstractList list) {
        this.log.log(LogLevel.TRACE, null, "onMainForkChanged()");
    }

    @Override
    public final void onLocationChanged(Event location) {
        ChatMessageEntry locationStore = this.locationStore;
        // A null location leaves the store as it is.
        if (location != null) {
            locationStore.location = location;
            ((StateRelay) locationStore.deviceLocations).emit(location);
        }

        LocationReporter reporter = this.locationReporter;
        if (location != null) {
            // A minLocationTime of 0 means no lower bound; otherwise the time must be strictly
            // later. So with minLocationTime 1000, a location stamped 1000 is skipped and one
            // stamped 1001 is posted.
            if (reporter.minLocationTime == 0L || location.time > reporter.minLocationTime) {
                // lastLocation is updated even when the feed is not ready, in which case the
                // packet is not sent.
                reporter.lastLocation = location;
                LogLevel level = LogLevel.TRACE;
                reporter.log.log(level, null, "Post location");
                LocationPacket packet = new LocationPacket(location);
                ChatFeed feed = reporter.feed;
                if (feed.isReady()) {
                    feed.post(new OutgoingPacket(packet));
                }
            }
        }
    }

    @Override
    public final void onLocationsChanged(ArrayList locations) {
        locations.isEmpty();
    }

    @Override
    public final Completable onStart() {
        // Two tasks, the location reporter's and the feed's, are merged into the single
        // completable returned to the caller.
        Completable[] tasks = new Completable[2];
        LocationReporter reporter = this.locationReporter;
        ReporterTask reporterTask = new ReporterTask(reporter, 1);
        tasks[0] = ByteUtils.wrapCompletable(new ActionCompletable(reporterTask, 2));
        FeedTask feedTask = new FeedTask(this, 0);
        tasks[1] = ByteUtils.wrapCompletable(new ActionCompletable(feedTask, 2));
        return ByteUtils.wrapCompletable(new MergedCompletable(tasks, 1));
    }

    @Override
    public final Completable handleError(Throwable error) {
        // The error goes to an ErrorTask that runs as an action completable.
        ErrorTask task = new ErrorTask(1, this, error);
        return ByteUtils.wrapCompletable(new ActionCompletable(task, 2));
    }

    @Override
    public final Completable handleMessage(IncomingMessage message) {
        boolean handled;
        int messageId = message.getId();
        // Ids 265, 405, 610, 408, 409, 200, 961, 963 and 1185 are handled in this ladder. Any
        // other id goes to handleSessionMessage, and so does a 200 whose kind is not at ordinal 9.
        if (messageId != 265) {
            if (messageId != 405) {
                if (messageId != 610) {
                    if (messageId != 408) {
                        if (messageId != 409) {
                            messageId = message.getId();
                            if (messageId != 200) {
                                if (messageId != 961) {
                                    if (messageId != 963) {
                                        if (messageId != 1185) {
                                            handled = this.handleSessionMessage(message);
                                        } else {
                                            this.vehicleUpdates.emit((VehicleUpdate) message);
                                            handled = true;
                                        }
                                    } else {
                                        this.orderCancels.emit((OrderCancel) message);
                                        handled = true;
                                    }
                                } else {
                                    this.orderUpdates.emit((OrderUpdate) message);
                                    handled = true;
                                }
                            } else {
                                ServiceEvent event = (ServiceEvent) message;
                                // Only the kind at ordinal 9 forwards its payload to
                                // tariffUpdates; the same id with another kind falls through to
                                // handleSessionMessage.
                                if (event.kind.ordinal() != 9) {
                                    handled = this.handleSessionMessage(message);
                                } else {
                                    this.tariffUpdates.emit(event.payload);
                                    handled = true;
                                }
                            }
                        } else {
                            OrderAdjustment adjustment = (OrderAdjustment) message;
                            // Message 409 is passed to orderStatus whole, and no state is kept
                            // here.
                            this.orderStatus.emit(adjustment);
                            handled = true;
                        }
                    } else {
                        // Message 408 replaces the settings message; syncTariffs then runs and may
                        // send an extended tariff selection.
                        sessionMessage = (ContactDraft) message;
                        this.syncTariffs();
                        handled = true;
                    }
                } else {
                    ConnectionChange change = (ConnectionChange) message;
                    AccountId current = this.currentOrderRef;
                    AccountId changed = change.orderId;
                    AccountId none = AccountId.NONE;
                    // A change for another order still counts as handled, but leaves sessionState
                    // and its relay alone.
                    if (Objects.equals(current, changed)) {
                        sessionState = change.connection;
                        this.sessionStateSource.emit(sessionState);
                    }
                    handled = true;
                }
            } else {
                // Message 405 replaces the profile; syncTariffs runs next and edits it in place.
                driverProfile = (ContactList) message;
                // The driver's company, as the profile screen names it, comes with the profile.
                companyInfo = ((ContactList) message).company;
                this.syncTariffs();
                handled = true;
            }
        } else {
            List transactions = ((TransactionBatch) message).transactions;
            LinkedList existing = this.getTransactionList();
            // A null batch while transactions are buffered is thrown as an error. With nothing
            // buffered, a null batch just clears the balance below.
            if (existing != null && transactions == null) {
                Long generation = ((Transaction) existing.get(0)).generation;
                String current = String.valueOf(existing);

                throw new RuntimeException("received null transactions when current generation == " + generation + "current transactions ==" + current);
            }

            if (StringUtils.isNotEmpty(transactions)) {
                TransactionBuffer holder = this.transactionsHolder;
                if (transactions != null) {
                    // Sorted in reverse of MergedComparator(10), so the entry that comparator
                    // ranks highest comes first; the generation check and the balance below both
                    // read element 0.
                    Collections.sort(transactions, Collections.reverseOrder(new MergedComparator(10)));
                }

                // Example: buffered head at generation 5 and batch at generation 5, so the batch
                // goes in front of the buffered list. A batch at generation 6 instead archives the
                // generation-5 list and becomes the buffer. A first batch is stored as it is.
                List buffered = (List) holder.transactions;
                if (buffered == null) {
                    holder.transactions = transactions;
                } else if (((Transaction) buffered.get(0)).generation.longValue() == ((Transaction) transactions.get(0)).generation.longValue()) {
                    ((List) holder.transactions).addAll(0, transactions);
                } else {
                    holder.archive((List) holder.transactions);
                    holder.transactions = transactions;
                }

                this.transactionsSource.emit(transactions);
            }

            // The balance follows the batch's first entry after sorting; a null or empty batch
            // sets it to null, and walletEvents then carries an empty Optional.
            if (StringUtils.isNotEmpty(transactions)) {
                Transaction latest = (Transaction) transactions.get(0);
                balance = new Money(latest.amount, latest.currency);
            } else {
                balance = null;
            }

            Optional optional = Optional.ofNullable(balance);
            // Emitted for every message 265, even when nothing in the buffer changed.
            this.walletEvents.emit(optional);
            handled = true;
        }

        // An unhandled message is logged at info and answered with a deferred TaskRunner carrying
        // the same text; a handled one gets the completed result.
        if (!handled) {
            String text = "Unhandled message received: ".concat(String.valueOf(message));
            this.log.info(text);
        }

        if (handled) {
            return ByteUtils.wrapCompletable(CompletedResult.INSTANCE);
        } else {
            String text = "Unhandled message received: {}".concat(String.valueOf(message));
            Object[] args = new Object[0];
            int level = MessageLog.level;
            return ByteUtils.wrapCompletable(new DeferredCompletable(new TaskRunner(text, args), 1));
        }
    }

    @Override
    public final void reset() {
        Boolean offline = Boolean.FALSE;
        // Subscribers hear offline and the reset signal before any field is cleared.
        this.onlineEvents.emit(offline);
        SingletonHolder resetSignal = SingletonHolder.INSTANCE;
        this.stateEvents.emit(resetSignal);
        this.currentOrderId = null;
        // With the profile gone, syncTariffs does nothing until message 405 arrives again.
        this.driverProfile = null;
        LocationReporter reporter = this.locationReporter;
        reporter.active = false;
        ArrayList pending = reporter.pending;

        if (pending != null) {
            pending.clear();
        }

        this.cachedStates.clear();
        this.timeSource.clear();
        // sessionState returns to OFFLINE without an emission on sessionStateSource, and orderMap
        // is cleared below without pendingRemoval events.
        this.sessionState = ConnectionType.OFFLINE;
        this.orderMap.clear();
        // The next transaction batch is then stored as a first one.
        this.transactionsHolder.transactions = null;
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Each change is boxed and pushed to connectionEvents, the source that getSessionState
        // filters and maps.
        Boolean value = connected;
        connectionEvents.emit(value);
    }

    public final LinkedList getTransactionList() {
        List holder = (List) transactionsHolder.transactions;
        // null means no batch is buffered; otherwise each entry's copy() goes into a new
        // LinkedList, so adding to or removing from the returned list leaves the buffer's list
        // alone.
        if (holder == null) {
            return null;
        }
        LinkedList transactions = new LinkedList<>();
        for (Transaction txn : (List<Transaction>) holder) {
            transactions.add(txn.copy());
        }
        return transactions;
    }

    public final HandlerConfig getCachedConfig() {
        // Its handlers map is keyed by message id; ConfigFactory is the fallback passed to
        // StringUtils.orCreate.
        return (HandlerConfig) StringUtils.orCreate(configCache, new ConfigFactory(this, 0));
    }

    public final EventStream getSessionState() {
        // connectionEvents is filtered by SessionFilter(20), then mapped by SessionMapper(20).
        SessionFilter filter = new SessionFilter(20);
        EventRelay connectionStates = this.connectionEvents;
        EventStream source = ByteUtils.wrapStream(new FilteredStream(connectionStates, filter, 5));
        SessionMapper mapper = new SessionMapper(20);
        return ByteUtils.wrapStream(new MappedStream(source, mapper, 3));
    }

    public final boolean handleSessionMessage(IncomingMessage message) {
        // The registered handler is checked before the fixed ids, so it can take over any of them.
        Function processor = (Function) this.getCachedConfig().handlers.get(message.getId());

        // A registered handler that accepts the message consumes it.
        if (processor != null ? !((Boolean) processor.apply(message)).booleanValue() : true) {
            int messageId = message.getId();

            if (messageId == 31) {
                NotificationMessage notification = (NotificationMessage) message;
                NotificationEvent payload = new NotificationEvent(notification.title, notification.body);
                // The event is recorded in the holder's shown collection before adjustmentEvents
                // subscribers hear it.
                notificationHolder.shown.add(payload);
                adjustmentEvents.emit(payload);
                return true;
            }

            if (messageId == 128) {
                Object[] args = new Object[1];
                String smsText = ((ServerTextMessage) message).text;
                args[0] = smsText;
                this.log.debug("Server text is received: {}", args);
                serverText.emit(smsText);
                return true;
            }
            if (messageId == 918) {
                RatingMessage orderRating = (RatingMessage) message;
                RatingInfo ratingInfo = new RatingInfo(orderRating);
                ratingEvents.emit(ratingInfo);
                return true;
            }

            if (messageId == 1140) {
                OrderEvent orderEventMessage = (OrderEvent) message;
                sessionEvents.emit(orderEventMessage);
                return true;
            }

            switch (message.getId()) {
                case 129: {
                    LoginResponse loginMessage = (LoginResponse) message;
                    // The authorized flag follows the login result either way. Only a success
                    // stores the account, sets status 4 and, when a chat session is set, opens it
                    // with the token.
                    setAuthorized(loginMessage.success);
                    if (loginMessage.success) {
                        String token = loginMessage.token;
                        accountId = loginMessage.account;
                        setStatus(4);
                        ChatSession chatSession = this.chatSession;
                        if (chatSession != null) {
                            chatSession.open(token, true);
                        }
                    }
                    return true;
                }
                case 135: {
                    ConnectionType state = this.sessionState;
                    // Re-emits the current sessionState, so subscribers have it before online
                    // turns TRUE.
                    sessionStateSource.emit(state);
                    for (WrapperContainer container : (List<WrapperContainer>) Collections.EMPTY_LIST) {
                        Iterator iterator = container.iterator();
                        while (true) {
                            WrapperIterator wrappers = (WrapperIterator) iterator;
                            if (!wrappers.hasMore) {
                                break;
                            }
                            if (!((MessageWrapper) wrappers.next()).isReady()) {
                                throw new RuntimeException(ErrorCodeMapper.join("\u0410fter SessionReadyMessage MessageWrapperContainer[",
                                        container.getClass().getSimpleName(), "] is not ready!"));
                            }
                        }
                    }
                    onlineEvents.emit(Boolean.TRUE);
                    return true;
                }
                case 144: {
                    TariffMessage tariffMessage = (TariffMessage) message;
                    // Stores the tariff and reruns syncTariffs before tariffEvents hears the
                    // details, which are empty when the message has none.
                    activeTariff = tariffMessage.tariff;
                    syncTariffs();
                    Optional details = Optional.ofNullable(tariffMessage.details);
                    tariffEvents.emit(details);
                    return true;
                }
                case 145:
                    putOrderState((PayoutRecord) message);
                    return true;

                case 173:
                    // A bonus also reruns syncTariffs, which resends the tariff selection only if
                    // that selection grew.
                    bonusInfo = ((BonusMessage) message).bonus;
                    syncTariffs();
                    return true;

                case app.messages.CompaniesMessage.ID:
                    companyUpdates.e(((app.messages.CompaniesMessage) message).companies);
                    return true;

                case model.DriverSettings.ID:
                    driverSettings.e(message);
                    return true;

                case app.messages.DocumentsMessage.ID:
                    documentUpdates.e(((app.messages.DocumentsMessage) message).documents);
                    return true;

                // The session's account mode (a demo account's) is its current message.
                case SessionInfo.ID:
                    updateCurrentMessage(message);
                    return true;

                case model.LevelsMessage.ID:
                    levels.e(((model.LevelsMessage) message).info());
                    return true;

                case model.SubscriptionMessage.ID:
                    subscriptionInfo.e(((model.SubscriptionMessage) message).info());
                    return true;

                // The server's answer to a time sync request: its time now gives the offset of the device's clock.
                case G9.TimeSyncRequest.ID:
                    timeSync.complete(((G9.TimeSyncRequest) message).serverTime, System.currentTimeMillis());
                    return true;

                default:
                    // false makes handleMessage log the message as unhandled.
                    return false;
            }
        }

        return true;
    }

    /** The texts and formats the session's views show values with. */
    public final RideContext getViewResources() {
        // The same RideContext whose settings syncTariffs sets to the cleaned profile.
        return context;
    }

    /** Opens a wallet payment flow (a 3-D Secure page's) for the request; it waits on the page's outcome. */
    public final reactive.PendingAction createPaymentFlow(model.WalletRequest request) {
        // Each call builds a new flow for the request; nothing is kept in the session.
        return new reactive.PendingAction(request);
    }

    /** Asks dispatch for a generation of the driver's transactions; the answer's batch (the transaction page casts it so). */
    public final ResultValue requestTransactions(model.TransactionsRequest request) {
        // The answer is cast back to TransactionsRequest, and only its batch field is passed on.
        return ResultValue.of(query(request, model.TransactionsRequest.class).rx().<Object>map(answer -> ((model.TransactionsRequest) answer).batch));
    }

    /** Asks dispatch for a page of the driver's past jobs (its answer names the page); an empty answer is an empty page. */
    public final qh.r_2 requestJobs(model.JobsRequest request) {
        return query(request, model.JobsRequest.class).d(new model.JobsPage());
    }
}
