package app.driver.details;

import android.location.Location;

import app.booking.BookingModel;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.map.WaitTimeMeter;
import app.order.ChatConversation;
import app.session.StatusUpdate;
import app.state.TaggedHolder;
import app.util.Clock;
import handlers.MainHandler;
import timing.CountdownTimer;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Presenter of the active order's trip. It keeps one stage per status (on the way, arrived,
 * transferring), the stage's timer and the driver's location, sends the screen its events and
 * hands the statuses the driver asks for to the dispatch link.
 */
public final class RouterTwo extends BaseScreen {
    /** A leg shorter than this asks the driver to confirm before it ends. */
    public static final long SHORT_TRIP_MILLIS = 60_000L;

    public final ChatConversation conversation;
    public final BookingModel bookingModel;
    public final Clock clock;
    public final MainHandler mainHandler;
    /** The same main-thread handler, as the arrival estimate's timer takes it. */
    public final app.handler.TaskHandler locationUpdates;
    /** Shows the arrival estimate while the driver is on the way to the pickup. */
    public CountdownTimer etaObserver;
    public final Eta eta = new Eta();
    public final WaitTimeMeter waitMeter;
    public final BiConsumer<OrderActionEvent, Object> view;
    public final Consumer<StatusUpdate> statusRequests;
    /** Counts down to the stage's deadline and shows the time left as the pickup time. */
    public final CountdownTimer timer;
    public CountdownTimer pendingTimer;
    public Object pendingExpiry;
    public TaggedHolder stage;
    public boolean expired;
    public boolean expiryDisabled;

    public Location pickupPoint;
    public Location driverPoint;
    public boolean nearPickup;
    public boolean farFromPickup;
    public boolean callConfirmed;
    public boolean hasNotes;
    public boolean notesShown;
    /** The order, as the completion steps (PresenterAction) read it. */
    public final ChatConversation chat;
    /** The order again, as the trip's taximeter reads its account; the money formats it shows fares with. */
    public final ChatConversation sessionManager;
    public final Resources resources = new Resources();
    /** The dialog, status request and retry waiting for their answer; cleared when it comes. */
    public Object pendingDialog;
    public Object pendingStatus;
    public Object pendingRetry;
    public boolean loading;
    public boolean busy;
    /** The trip's last taximeter state. */
    public final java.util.concurrent.atomic.AtomicReference<app.data.TaximeterState> taximeterState = new java.util.concurrent.atomic.AtomicReference<>();
    /** The trip's taximeter panel, once the screen has made it. */
    public TaximeterControl taximeter;
    public final rh.b_2 disposables = new rh.b_2(0);
    /** The screen holding this trip panel; its owner is the panel that expands. */
    public final Container container = new Container(this);
    public boolean expanded;
    /** The screen's events, when the app state router made it (see the constructor below). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object[]> viewEvents = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<StatusUpdate> statusUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** Holds the store the driver's licence is kept in (a LicenseStore). */
    public prefs.SettingsHolder licenseSource;
    /** Opens the screens that authorize the driver before a licence update. */
    public app.ui.factory.ActionRunner authFlow;

    public RouterTwo(app.context.AppContext context, ChatConversation conversation, BookingModel bookingModel, Clock clock, Location pickupPoint,
                     BiConsumer<OrderActionEvent, Object> view, Consumer<StatusUpdate> statusRequests) {
        super(context);
        this.conversation = conversation;
        this.chat = conversation;
        this.sessionManager = conversation;
        this.bookingModel = bookingModel;
        this.clock = clock;
        this.pickupPoint = pickupPoint;
        // The last value of each event is kept too (the screen shown later starts from them).
        this.view = view != null ? view : (event, value) -> {
            states.put(event, value);
            viewEvents.onNext(new Object[]{event, value});
        };
        this.statusRequests = statusRequests != null ? statusRequests : statusUpdates::onNext;
        this.locationUpdates = new app.handler.TaskHandler();
        this.mainHandler = locationUpdates;
        this.waitMeter = new WaitTimeMeter(clock);
        this.timer = new CountdownTimer(mainHandler, clock) {
            @Override
            public void onTick(Long left) {
                postValue(OrderActionEvent.SET_PICKUP_TIME, left);
            }
        };
    }

    /** The app state router's trip screen for the order: its events go out on viewEvents, its status requests on statusUpdates. */
    public RouterTwo(app.context.AppContext context, ChatConversation order) {
        this(context, order, new BookingModel(context.permissions.context), Clock.SYSTEM, order.pickup != null ? order.pickup.location : null, null, null);
        // The trip opens at the stage of the order's status (on the way, arrived or transferring).
        if (order.getStatus() != null) {
            onStatus(order.getStatus(), order.timestampOf(order.getStatus()));
        }
        postValue(OrderActionEvent.SHOW_EMERGENCY_ACTION, !sosPhones().isEmpty());
    }

    /** The numbers the driver's SOS calls (the dispatch's settings for him). */
    private java.util.List<String> sosPhones() {
        return ((com.lanviren.taxi.driver.DriverApp) hub.permissions.context.getApplicationContext()).getDriverSession().getSettings().getSosPhones();
    }

    public void handleEvent(app.events.OrderActionStateEvent event) {
        postValue((OrderActionEvent) event.type, event.payload);
    }

    public void setLoadingVisible(Boolean visible) {
        setBusy(visible);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Estimates the time to cover a distance, at an average city speed of 30 km/h. */
    public static final class Eta {
        private final Estimator estimator = new Estimator();

        public Estimator getEstimator() {
            return estimator;
        }
    }

    public static final class Estimator {
        /** The time in ms to drive distance metres. */
        public long estimate(long distance) {
            return distance * 3_600_000L / 30_000L;
        }
    }

    public static final class Container {
        public final Object owner;

        public Container(Object owner) {
            this.owner = owner;
        }
    }

    /** The formats the trip shows money with. */
    public static final class Resources {
        private final formatting.MoneyFormatter formatter = new formatting.MoneyFormatter();

        public formatting.MoneyFormatter getFormatter() {
            return formatter;
        }
    }

    /** A new taximeter state: kept. */
    public void onTaximeterState(app.data.TaximeterState state) {
        taximeterState.set(state);
    }

    public void postValue(OrderActionEvent event, Object value) {
        view.accept(event, value);
    }

    public void postEvent(OrderActionEvent event) {
        view.accept(event, null);
    }

    /** Asks the dispatch server to move the order to another status. */
    public void updateStatus(StatusUpdate update) {
        statusRequests.accept(update);
    }

    /**
     * The order reached status on the server: the stage for it takes over and starts its timer.
     */
    public void onStatus(OrderStatus status, long at) {
        conversation.setStatus(status, at);
        postValue(OrderActionEvent.SHOW_ORDER_STATUS, status);
        switch (status) {
            case STARTED:
                switchStage(new ArrivalCountdownTask(this));
                break;
            case ARRIVED:
                switchStage(new ArrivalCountdown(this));
                break;
            case TRANSFERRING:
                switchStage(new TransferWaitTimer(this, null));
                break;
            default:
                switchStage(null);
        }
    }

    /**
     * The trip screen's actions: the driver's call asks the stage to confirm it (within 5 min of
     * arrival, with the waiting); the confirmed call (the dialog's MAKE_CALL) is made. The dialogs'
     * answers: a confirmed short trip ends it (what the last leg's stage does for a long one), a
     * confirmed short leg moves on to the next stop (what a long leg's stage does), and
     * starting the trip far from the pickup is the arrived stage's own action.
     */
    @Override
    public void handleAction(app.events.Action action) {
        if (!(action instanceof app.events4.OrderDetailsEvent)) {
            return;
        }
        if (action.type == app.events4.OrderDetailsAction.CALL && stage != null) {
            stage.requestConfirmCall();
        } else if (action.type == app.events4.OrderDetailsAction.MAKE_CALL) {
            callConfirmed = true;
            ChatConversation.PhoneState phone = conversation.phoneState;
            if (phone.canCall && components != null) {
                components.appComponent.phoneHelper().call(phone.number);
            }
        } else if (action.type == app.events4.OrderDetailsAction.CONFIRM_SHORT_TRIP && Boolean.TRUE.equals(action.payload)) {
            updateStatus(new StatusUpdate(OrderStatus.REVIEW_SUMMARY, null));
        } else if (action.type == app.events4.OrderDetailsAction.CONFIRM_SHORT_TRANSFER && Boolean.TRUE.equals(action.payload)) {
            startNextTransfer();
        } else if (action.type == app.events4.OrderDetailsAction.START_TRIP || action.type == app.events4.OrderDetailsAction.CONFIRM_SWIPE_ACTION) {
            confirm();
        } else if (action.type == app.events4.OrderDetailsAction.NAVIGATE) {
            navigate();
        } else if (action.type == app.events4.OrderDetailsAction.CALL_EMERGENCY) {
            callEmergency();
        }
    }

    /**
     * Opens the way to where the driver is heading (the pickup before he arrives, else the stop he drives to) in the
     * navigation app he chose in the settings, or the device's own choice when he chose none.
     */
    public void navigate() {
        app.model.TransferPoint stop = conversation.getStatus() == OrderStatus.TRANSFERRING ? conversation.getCurrentTransfer() : conversation.pickup;
        if (stop == null || stop.location == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("geo:" + stop.location.getLatitude() + "," + stop.location.getLongitude() + "?q=" + android.net.Uri.encode(stop.address)));
        app.providers.ProviderItem chosen = ((app.stores.ProviderStore) components.providerStore.get()).service.selected;
        intent.setPackage(chosen != null ? chosen.packageName : null);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        hub.permissions.context.startActivity(intent);
    }

    /** The driver's SOS: one number is called at once; with more, the SOS screen offers the first two and calls the first unless cancelled. */
    public void callEmergency() {
        java.util.List<String> phones = sosPhones();
        if (phones.size() == 1 && components != null) {
            components.appComponent.phoneHelper().call(phones.get(0));
        } else if (phones.size() > 1) {
            android.content.Context context = hub.permissions.context;
            presentation.PresenterActivity.open(context, new app.topup.SosPresenter(new core.AppContext(new core.AppComponent(context)), phones.get(0), phones.get(1)));
        }
    }

    /** The driver swiped the stage's action. */
    public void confirm() {
        if (stage != null) {
            stage.onStart();
        }
    }

    /** A new location of the driver. */
    public void onLocation(Location location) {
        driverPoint = location;
        if (pickupPoint != null) {
            conversation.routeDistance = (long) app.util.GeoUtils.distance(location, pickupPoint);
        }
        if (stage != null) {
            stage.onReset();
        }
    }

    /** A new location of the driver, as the session keeps it. */
    public void onLocation(app.model.Event fix) {
        Location location = new Location("session");
        location.setLatitude(fix.latitude);
        location.setLongitude(fix.longitude);
        onLocation(location);
    }

    public void setTransferIndex(int index) {
        conversation.index = index;
    }

    public void startNextTransfer() {
        switchStage(new TransferWaitTimer(this, conversation.index));
    }

    /** The order being driven, null once it has ended. */
    public ChatConversation getActiveOrder() {
        OrderStatus status = conversation.getStatus();
        return status == OrderStatus.FINISHED_PAID || status == OrderStatus.FINISHED_UNPAID ? null : conversation;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
        postValue(OrderActionEvent.ENABLE_SWIPE_ACTION, expired);
    }

    /** Shows the stage's action title. */
    public void refresh() {
        if (stage != null) {
            postValue(OrderActionEvent.SET_SWIPE_VALUE, stage.getLabel());
        }
    }

    public void switchStage(TaggedHolder next) {
        if (stage != null) {
            stage.cancelTimer();
        }
        stage = next;
        if (next != null) {
            next.updateTimer();
        }
    }

    public void sendEvent(OrderActionEvent event, Object value) {
        postValue(event, value);
    }

    public void setSwipeIndex(int index) {
        setTransferIndex(index);
    }

    /** The dialog the driver answered has gone. */
    public void onDialogClosed() {
        postEvent(OrderActionEvent.DISMISS_DIALOG);
    }

    /** A retried request has ended: the stage's action title is shown again. */
    public void onRetryFinished() {
        refresh();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** While a request is on its way the progress shows. */
    public void setBusy(boolean busy) {
        this.busy = busy;
        postValue(OrderActionEvent.SHOW_PROGRESS, busy);
    }
}
