package feed;

import app.data.ConnectionChange;
import app.data.ContactList;
import app.data.ContactDraft;
import app.data.OrderAdjustment;
import app.data.OrderCancel;
import app.data.OrderEvent;
import app.data.OrderUpdate;
import app.data.RatingMessage;
import app.data.ServiceEvent;
import app.data.TransactionBatch;
import app.data.VehicleUpdate;
import app.model.LoginResponse;
import app.model.NotificationMessage;
import app.model.ServerTextMessage;

import connection.MessageCodec;
import data.ClientFactory;
import cursor.CursorState;
import logging.Logger;
import logging.Logger2;
import messaging.IncomingMessage;
import reactive.Completable;
import reactive.WorkScheduler;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The session's side of the dispatch link. It gives each new connection the login to send and the
 * codec of the session's messages; the server's successful login answer verifies the connection,
 * whose sender the feed then posts through. Each message of the verified link goes to
 * handleMessage; a link that goes down resets the session.
 */
public abstract class ChatFeed implements ClientFactory, gateway.ChannelGateway {
    public final WorkScheduler scheduler;
    public final int kind;
    public final CursorState cursorState = new CursorState();
    public final Logger log = Logger.forClass(getClass());
    public final Logger2 logger = Logger2.forClass(getClass());
    public final MessageCodec codec = sessionCodec();
    /** Makes the login a new connection sends first; set by whoever builds the session. */
    public Supplier<IncomingMessage> login;
    public boolean authorized;
    /** Told when the session fails (a tag of the failure site); null while no one listens. */
    public app.listeners.SessionListener listener;
    /** Whether the driver's order channels are on, as the server last confirmed. */
    public final ChannelState channelState = new ChannelState();
    public int status;
    /** The app's state as last set; refresh sends it. */
    public final java.util.concurrent.atomic.AtomicReference<state.AppState> appState = new java.util.concurrent.atomic.AtomicReference<>();
    /** What the feed's conversations are built with. */
    public final app.factory.ConversationFactory conversationFactory = new app.factory.ConversationFactory();
    private volatile Consumer<IncomingMessage> sender;
    /** Every message of the verified link, as it is handled. */
    private final io.reactivex.rxjava3.subjects.PublishSubject<IncomingMessage> incoming = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** Tells the requests still waiting for an answer that their link went down. */
    private final io.reactivex.rxjava3.subjects.PublishSubject<Object> linkDowns = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The state of the driver's order channels. */
    public static final class ChannelState {
        public boolean enabled;
    }

    /** A codec of the session's messages. */
    public static MessageCodec sessionCodec() {
        MessageCodec codec = new MessageCodec();
        return codec.register(protocol.EnvelopeMessage.ID, () -> new protocol.EnvelopeMessage(codec))
                .register(LoginResponse.ID, LoginResponse::new)
                .register(ServerTextMessage.ID, ServerTextMessage::new)
                .register(NotificationMessage.ID, NotificationMessage::new)
                .register(ServiceEvent.ID, ServiceEvent::new)
                .register(TransactionBatch.ID, TransactionBatch::new)
                .register(ContactList.ID, app.data.DriverProfile::new)
                .register(ConnectionChange.ID, ConnectionChange::new)
                .register(ContactDraft.ID, ContactDraft::new)
                .register(OrderAdjustment.ID, OrderAdjustment::new)
                .register(OrderUpdate.ID, OrderUpdate::new)
                .register(OrderCancel.ID, OrderCancel::new)
                .register(VehicleUpdate.ID, VehicleUpdate::new)
                .register(RatingMessage.ID, RatingMessage::new)
                .register(OrderEvent.ID, OrderEvent::new)
                .register(app.model.TariffMessage.ID, app.model.TariffMessage::new)
                .register(app.model.PayoutRecord.ID, app.model.PayoutRecord::new)
                .register(app.model.BonusMessage.ID, app.model.BonusMessage::new)
                .register(app.data.OfferEvent.ID, app.data.OfferEvent::new)
                .register(app.data.OfferAnswer.ID, app.data.OfferAnswer::new)
                .register(app.messages.CompaniesMessage.ID, app.messages.CompaniesMessage::new)
                .register(model.DriverSettings.ID, model.DriverSettings::new)
                .register(app.messages.DocumentsMessage.ID, app.messages.DocumentsMessage::new)
                .register(model.LevelsMessage.ID, model.LevelsMessage::new)
                .register(model.SubscriptionMessage.ID, model.SubscriptionMessage::new)
                .register(G9.TimeSyncRequest.ID, G9.TimeSyncRequest::new)
                .register(repository.DriverStateAnswer.ID, repository.DriverStateAnswer::new)
                .register(model.HeatmapSnapshot.ID, model.HeatmapSnapshot::new)
                .register(repository.DriversControlRequest.ID, repository.DriversControlRequest::new)
                .register(model.JobsRequest.ID, model.JobsRequest::new)
                .register(model.TransactionsRequest.ID, model.TransactionsRequest::new)
                .register(app.data.SessionInfo.ID, app.data.SessionInfo::new);
    }

    protected ChatFeed(WorkScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    public abstract Completable onStart();

    public abstract Completable handleError(Throwable error);

    public abstract Completable handleMessage(IncomingMessage message);

    public abstract void reset();

    public abstract void onConnectionChanged(boolean connected);

    /** True while a verified link is up and the login let the driver in. */
    public final boolean isReady() {
        return sender != null && authorized;
    }

    /** Sends the packet over the verified link; without one it is dropped. */
    public final void post(OutgoingPacket packet) {
        Consumer<IncomingMessage> link = sender;
        if (link != null) {
            link.accept(packet.message);
        }
    }

    /** Sends the request when subscribed; fails when no verified link is up. */
    public final Completable sendRequest(IncomingMessage request) {
        return Completable.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> sendOrFail(request)));
    }

    /** Sends the message over the verified link; without one it is dropped. */
    public final void send(IncomingMessage message) {
        Consumer<IncomingMessage> link = sender;
        if (link != null) {
            link.accept(message);
        }
    }

    /** Sends the request through the verified link; fails when none is up. */
    private void sendOrFail(IncomingMessage request) throws IOException {
        Consumer<IncomingMessage> link = sender;
        if (link == null) {
            throw new IOException("No verified connection to send " + request);
        }
        link.accept(request);
    }

    /**
     * Sends the request once subscribed and answers with the next message the link brings (an
     * offer's accept: the answer naming its offer); fails when no verified link is up, or when the
     * link goes down before the answer.
     */
    public final reactive.ResultValue query(IncomingMessage request) {
        return query(request, IncomingMessage.class);
    }

    /** As query, answering with the next message of the answer's class (others the link brings first are not the answer). */
    public final reactive.ResultValue query(IncomingMessage request, Class<?> answer) {
        return reactive.ResultValue.of(incoming.filter(message -> answer.isInstance(message) && answers(message, request))
                .mergeWith(linkDowns.flatMap(down -> io.reactivex.rxjava3.core.Observable.<IncomingMessage>error(new IOException("The link went down before the answer to " + request))))
                .firstElement().<Object>map(message -> message).doOnSubscribe(d -> sendOrFail(request)));
    }

    /**
     * An offer's accept (an OrderRequest, its tenant the offer's id) is answered by the OfferAnswer naming that offer; an
     * order's route by none of the messages the link names (which carries the route can't be told); other requests by the next message.
     */
    private static boolean answers(IncomingMessage message, IncomingMessage request) {
        return !(request instanceof app.model.OrderRouteRequest) && (!(request instanceof app.model.OrderRequest) || message instanceof app.data.OfferAnswer && String.valueOf(((app.data.OfferAnswer) message).offerId).equals(((app.model.OrderRequest) request).tenant));
    }

    /** Sends a channel's changed profile. */
    public final Completable updateProfile(protocol.ProfileUpdate2 update) {
        return sendRequest(update);
    }

    /** Sends the app state last set; completes at once when none is set. */
    public final Completable refresh() {
        state.AppState current = appState.get();
        return current != null ? sendRequest(current) : Completable.of(io.reactivex.rxjava3.core.Completable.complete());
    }

    public final void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /** Handles a message the app hands in itself as one that came over the link. */
    public final void dispatch(IncomingMessage message) {
        onMessage(message);
    }

    @Override
    public final IncomingMessage createLogin() {
        return login.get();
    }

    @Override
    public final MessageCodec codec() {
        return codec;
    }

    @Override
    public final boolean isVerified(IncomingMessage message) {
        return message.getId() == LoginResponse.ID && ((LoginResponse) message).success;
    }

    @Override
    public final void onMessage(IncomingMessage message) {
        incoming.onNext(message);
        // A handler that throws fails the handling too.
        // An envelope's messages go through TaskRunner's envelope step (kind 17), which skips those already handled.
        io.reactivex.rxjava3.core.Completable.defer(() -> message instanceof protocol.EnvelopeMessage
                ? ((qh.a_2) new tasks.TaskRunner(17, new state.EnvelopeHolder(((protocol.EnvelopeMessage) message).body(), sender), this).get()).rx()
                : handleMessage(message).rx()).subscribe(() -> {
        }, error -> handleError(error).rx().subscribe(() -> {
        }, failed -> log.error("Message " + message + " could not be handled", failed)));
    }

    @Override
    public final void onLinkChanged(Consumer<IncomingMessage> link) {
        this.sender = link;
        onConnectionChanged(link != null);
        if (link != null) {
            onStart().rx().subscribe(() -> {
            }, error -> log.error("Session start failed", error));
        } else {
            authorized = false;
            reset();
            linkDowns.onNext(Boolean.TRUE);
        }
    }
}
