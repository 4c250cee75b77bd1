/*
 * Runs one of twenty-five small deferred jobs behind a single RxJava Supplier, choosing the job
 * from the kind code and reading payload and argument as the types that job expects. The jobs
 * cover chat login, titles, section filtering, profile updates, a ride-cancel flow, prefs reads,
 * participant upserts, envelope sequencing, wallet lookup, geocoding, tariff checks and reCAPTCHA.
 * Several jobs change state held by their payload (ComponentHolder fields, the envelope cursor,
 * the prefs cache), so those jobs take effect when get runs, not when the object is built. Any
 * throwable, checked ones included, leaves get unchanged through rethrow.
 */
package tasks;

import app.data.ChatThread;
import app.data.MessageEnvelopeRef;
import app.data.ContactEntry;
import app.data.ChatSettings;
import app.data.ConfigHolder;
import app.data.RoomTaskKey;
import app.data.SessionState;
import app.data.MessageRequest;
import app.data.CancelReason;
import app.data.ContactList;
import app.data.ContactDraft;
import app.data.CallRecord;

import app.ride.state.RideFilterPredicate;
import app.ride.state.ChatRepository;
import app.ride.state.MappingFunction;

import app.model.LoginResponse;
import protocol.LocationQuery;
import app.model.AccountId;
import protocol.ChatParticipant;
import protocol.ChatTitleUpdate;
import protocol.MessageBatch;
import protocol.CompressedBuffer;
import app.model.Money;
import protocol.EnvelopeBody;
import protocol.ProfileUpdate2;

import mapping.ErrorCodeMapper;

import connection.ConnectionTask;
import connection.ConnectionSession;

import android.location.Geocoder;

import wallets.WalletSet;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import app.prefs.PrefsStore;
import app.prefs.PrefsLogger;

import app.driver.details.ServiceLocator;

import app.wiring.ListenerRegistry;
import app.wiring.ClientHolder;
import wiring.AppStateFromServer;
import app.wiring.CountCallback;
import app.wiring.ClientStep;

import app.doh.WalletRegistry;
import app.doh.BackgroundClientHolder;
import app.doh.Resolver;
import app.doh.ActionHandler;

import state.AppState;
import state.EnvelopeHolder;

import app.adapters.FunctionAdapter;
import app.adapters.RegistryHolder;
import app.adapters.PaymentRepository;

import entries.ChatMessageEntry;

import app.dispatch2.MessageSync;
import app.dispatch2.MessageCollector;
import app.engine.TaskDispatcher;
import app.pay.SwitchSupplier;
import navigation.NavigationInfo;
import app.session.SessionManager2;
import app.session.ChannelFallback;
import app.payment2.AccountSession;
import directory.MessageFilter;
import directory.MessageItem;
import directory.CharKey;
import app.callbacks2.DispatchingCallback;
import app.dispatch4.TaggedCallback;
import app.driver.services.RecaptchaClientManager;
import app.driver.services.CaptchaToken;
import app.driver.services.CaptchaSolver;
import app.sectionlist.SectionPoint;
import app.pipeline.TaskSupplier;
import app.util.AppHelper;
import util.CommonUtils;
import util.IndexedPair;
import util.ValueUtils;
import urls.UrlParamsParser;
import chat.ChatSession;
import messaging.IncomingMessage;
import messages.LogEntry;
import services.ServiceHolder;
import channels.ChannelInfo;
import gateway.ChannelGateway;
import feed.ChatFeed;
import conversation.ComponentHolder;
import conversation.ConversationAction;
import conversation.ConversationStep;
import conversation.ConversationView;
import chats.ChatConversation;
import chats.ChatEvent;
import rooms.ChatService;
import api.ApiClientHolder;
import requests.PendingRequest;
import app.util3.MessageFormatter;
import store.ConversationStore;
import cursor.CursorState;
import logging.Logger2;
import delivery.DeliveryUpdate;
import tracking.MessageComparator;
import app.payment.ChatEventSource;
import location.GeocoderHolder;
import payouts.PayoutStore;
import balance.BalanceCalculator;

/** Deferred task whose work is selected by {@code kind}. */
public final class TaskRunner implements io.reactivex.rxjava3.functions.Supplier {
    /**
     * Selects the switch branch in get; values 0 to 23 have their own cases and any other value
     * reaches the reCAPTCHA default.
     */
    public final int kind;
    /**
     * Main input of the chosen job; each branch casts it to its own type, so a wrong type fails
     * with ClassCastException when get runs.
     */
    public final Object payload;
    /**
     * Second input of the chosen job, cast per branch like payload.
     */
    public final Object argument;

    /**
     * General constructor; the caller must pair kind with payload and argument of the types that
     * branch casts to.
     */
    public TaskRunner(int kind, Object payload, Object argument) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Builds a kind 20 log job; the message goes into argument and the format arguments into
     * payload, the same slots case 20 reads back.
     */
    public TaskRunner(String message, Object[] args) {
        this.kind = 20;
        this.argument = message;
        this.payload = args;
    }

    @Override
    public final Object get() {
        // Checked exceptions such as URISyntaxException or the geocoder's IOException are not
        // wrapped; the catch rethrows them as they are.
        try {
            switch (this.kind) {
                case 0:
                    ChatMessageEntry chatMessageEntry = (ChatMessageEntry) this.payload;
                    // With an empty entry url no URI is parsed and the result is FALSE.
                    if (CommonUtils.isNotEmpty((String) chatMessageEntry.url)) {
                        URI uri = new URI((String) chatMessageEntry.url);
                        URI uri2 = new URI((String) this.argument);
                        // Only a url with the same scheme and host as the argument counts as a
                        // match; Objects.equals treats two missing schemes or hosts as equal, so
                        // two relative URIs also match.
                        if (Objects.equals(uri.getScheme(), uri2.getScheme()) && Objects.equals(uri.getHost(), uri2.getHost())) {
                            // Navigation info is built from the query of the argument, not from
                            // the entry's own url.
                            NavigationInfo navigationInfo = new NavigationInfo(UrlParamsParser.parseQuery((String) this.argument));
                            ConnectionSession connectionSession = (ConnectionSession) chatMessageEntry.session;
                            qh.a_2 connect = d3.g_2.t(new zh.e_2(new ConnectionTask(connectionSession, navigationInfo, 0), 2));
                            qh.r_2 next = qh.r_2.f(Boolean.TRUE);
                            Objects.requireNonNull(next, "next is null");
                            qh.r_2 connected = d3.g_2.x(new Bh.E_2(next, connect, 2));
                            Logger2 logger2 = (Logger2) chatMessageEntry.logger;
                            qh.r_2 synced = d3.g_2.x(new Eh.g_2(connected, new MessageSync(logger2, 1), 0));
                            return d3.g_2.x(new Dh.e0_2(synced, new TaskDispatcher(18), null, 1));
                        }
                    }
                    return qh.r_2.f(Boolean.FALSE);
                case 1:
                    ChatSession chatSession = (ChatSession) this.payload;
                    IncomingMessage incomingMessage = (IncomingMessage) this.argument;
                    // Only a message with id 129 is read as a LoginResponse; any other message
                    // arriving at this point is logged rather than applied.
                    if (incomingMessage.getId() == 129) {
                        LoginResponse loginResponse = (LoginResponse) incomingMessage;
                        // The authorized flag is stored whether it is true or false, but the
                        // profile is applied only on success.
                        chatSession.setAuthorized(loginResponse.authorized);
                        if (loginResponse.authorized) {
                            chatSession.applyProfile(loginResponse.profile, true);
                        }
                        return d3.g_2.t(zh.g_2.a);
                    }
                    Object[] logArgs = {incomingMessage};
                    int logCounter = LogEntry.counter;
                    // Defers building the log entry by wrapping a kind 20 TaskRunner, with the
                    // message as its single format argument.
                    return d3.g_2.t(new zh.f_2(new TaskRunner("Unexpected message received before login is succeeded: {}", logArgs), 1));
                case 2:
                    ChatSession titleSession = (ChatSession) this.payload;
                    // A title change before login is dropped and nothing is sent.
                    if (!titleSession.loggedIn) {
                        return d3.g_2.v(Bh.l.a);
                    }
                    ChatTitleUpdate chatTitleUpdate = new ChatTitleUpdate();
                    chatTitleUpdate.title = (String) this.argument;
                    return titleSession.send(chatTitleUpdate);
                case 3:
                    IndexedPair indexedPair = (IndexedPair) this.argument;
                    Map groups = (Map) indexedPair.first;
                    String query = (String) indexedPair.second;
                    ArrayList sections = new ArrayList();
                    Predicate filter;
                    // An empty query selects the fixed RideFilterPredicate; any other query
                    // becomes a MessageFilter whose mode depends on whether it parses as an int.
                    if (CommonUtils.isEmpty(query)) {
                        filter = new RideFilterPredicate(10);
                    } else {
                        boolean numeric = true;
                        try {
                            // For example "42" parses and gives mode 0, while "4a" or an
                            // out-of-range "99999999999" throws and gives mode 1.
                            Integer.parseInt(query);
                        } catch (Exception unused) {
                            numeric = false;
                        }
                        filter = new MessageFilter(query, numeric ? 0 : 1);
                    }
                    int sectionIndex = 0;
                    Object selectedPosition = null;
                    // sectionIndex grows only for sections that keep at least one item, so
                    // SectionPoint indices point into the returned list, not the input map.
                    // Sections follow the map's iteration order.
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        ArrayList items = new ArrayList();
                        int itemIndex = 0;
                        for (MessageItem item : (List<MessageItem>) entry.getValue()) {
                            if (filter.test(item)) {
                                items.add(item);
                                // If several kept items are selected, the last one wins because
                                // the position is overwritten. For example, groups {A:[x, y
                                // selected], B:[z]} where x fails the filter give sections [A:[y],
                                // B:[z]] and position (0, 0).
                                if (item.isSelected()) {
                                    selectedPosition = new SectionPoint(sectionIndex, itemIndex);
                                }
                                itemIndex++;
                            }
                        }
                        if (!items.isEmpty()) {
                            char charValue = ((Character) entry.getKey()).charValue();
                            CharKey charKey = new CharKey(charValue);
                            sections.add(new IndexedPair(charKey, items));
                            sectionIndex++;
                        }
                    }
                    // An empty map or a filter that keeps nothing gives an empty section list and
                    // a null position.
                    return qh.r_2.f(new IndexedPair(sections, selectedPosition));
                case 4:
                    ServiceHolder serviceHolder = (ServiceHolder) this.payload;
                    ChannelInfo channelInfo = (ChannelInfo) this.argument;
                    ProfileUpdate2 profileUpdate = new ProfileUpdate2();
                    profileUpdate.accountId = channelInfo.accountId;
                    profileUpdate.description = channelInfo.description;
                    profileUpdate.name = channelInfo.name;
                    profileUpdate.category = channelInfo.category;
                    profileUpdate.imageUrl = channelInfo.imageUrl;
                    // Copies the five channel fields into the update and sends it through the
                    // service's gateway, which must be a ChatFeed.
                    return ((ChatFeed) ((ChannelGateway) serviceHolder.gateway)).updateProfile(profileUpdate);
                case 5:
                    ComponentHolder componentHolder = (ComponentHolder) this.payload;
                    // Clears the previous conversation's session state and pending request before
                    // the new conversation is stored, so cases 6 to 8 cannot pick up values left
                    // from an earlier one.
                    componentHolder.sessionState = null;
                    componentHolder.pendingRequest = null;
                    ChatConversation chatConversation = (ChatConversation) this.argument;
                    componentHolder.conversation = chatConversation;
                    RegistryHolder registryHolder = (RegistryHolder) componentHolder.registry;
                    AccountId roomAccountId = chatConversation.getInfo().accountId;
                    chatConversation.getState();
                    ChatService chatService = (ChatService) ((ServiceLocator) registryHolder.locator).service;
                    // Looks up the room by the conversation's account id, then chains
                    // ConversationAction 1, ConversationStep 0, ConversationAction 2 and
                    // ConversationAction 3 on the same holder in that order.
                    qh.r_2 roomResult = ((ApiClientHolder) chatService.apiHolder).client.call(new RoomTaskKey(roomAccountId));
                    qh.r_2 withAction = d3.g_2.x(new Eh.g_2(roomResult, new ConversationAction(componentHolder, 1), 1));
                    qh.r_2 withStep = d3.g_2.x(new Eh.f_2(withAction, new ConversationStep(componentHolder, 0), 0));
                    qh.r_2 withUpdate = d3.g_2.x(new Eh.g_2(withStep, new ConversationAction(componentHolder, 2), 2));
                    return d3.g_2.x(new Eh.g_2(withUpdate, new ConversationAction(componentHolder, 3), 0)).e();
                case 6:
                    ComponentHolder cancelHolder = (ComponentHolder) this.payload;
                    CancelReason cancelReason = (CancelReason) this.argument;
                    // The new request replaces any earlier one on the holder; its price comes from
                    // the session state, which must already be set or the cast result is null and
                    // the read fails.
                    PendingRequest pendingRequest = new PendingRequest(AppHelper.toOrderStatus(cancelReason), cancelReason);
                    cancelHolder.pendingRequest = pendingRequest;
                    pendingRequest.price = ((SessionState) cancelHolder.sessionState).price;
                    // A custom reason stops here and shows the custom-reason input; other reasons
                    // go straight on to TaskSupplier mode 5.
                    if (cancelReason.equals(CancelReason.CUSTOM_REASON)) {
                        ((ConversationView) cancelHolder.view).showCustomReason();
                        return d3.g_2.t(zh.g_2.a);
                    }
                    return d3.g_2.t(new zh.f_2(new TaskSupplier(cancelHolder, 5), 0));
                case 7:
                    ComponentHolder commentHolder = (ComponentHolder) this.payload;
                    ((PendingRequest) commentHolder.pendingRequest).comment = (String) this.argument;
                    return d3.g_2.t(new zh.f_2(new TaskSupplier(commentHolder, 5), 0));
                case 8:
                    ComponentHolder priceHolder = (ComponentHolder) this.payload;
                    Money currentPrice = ((PendingRequest) priceHolder.pendingRequest).price;
                    int valueFlags = ValueUtils.flags;
                    Money newPrice = (Money) this.argument;
                    // Prices match when both references are the same (both null included) or both
                    // are set with equal amount and currency. For example 10 USD against 10 USD
                    // confirms and submits, 10 against 12 shows the price-changed view, and one
                    // null against a set price counts as changed.
                    if (newPrice == currentPrice || (newPrice != null && currentPrice != null && Objects.equals(newPrice.amount, currentPrice.amount) && newPrice.currency.equals(currentPrice.currency))) {
                        ((PendingRequest) priceHolder.pendingRequest).confirmed = true;
                        return priceHolder.submit();
                    }
                    ((ConversationView) priceHolder.view).showPriceChanged();
                    return d3.g_2.t(zh.g_2.a);
                case 9:
                    PrefsStore prefsStore = (PrefsStore) this.payload;
                    String key = (String) this.argument;
                    String storedValue = prefsStore.prefs.getString(key, null);
                    // A missing key returns early and puts nothing into the cache.
                    if (storedValue == null) {
                        return d3.g_2.v(Bh.l.a);
                    }
                    String logMessage = MessageFormatter.concat("Got value for ", key, " = ", storedValue, " from disk");
                    PrefsLogger.logger.debug(logMessage);
                    // Caches the value read from disk under the same key before returning it.
                    PrefsLogger.cache.put(key, storedValue);
                    return qh.g_2.j(storedValue);
                case 10:
                    // Looks the conversation up in the store's cache by account id; a miss passes
                    // null on.
                    return qh.g_2.m((ChatConversation) ((ConversationStore) this.payload).cache.find((AccountId) this.argument));
                case 11:
                    ConversationStore conversationStore = (ConversationStore) this.payload;
                    MessageEnvelopeRef messageEnvelopeRef = (MessageEnvelopeRef) this.argument;
                    AccountId participantAccountId = messageEnvelopeRef.accountId;
                    ChatParticipant chatParticipant = messageEnvelopeRef.participant;
                    // When the conversation is not cached, nothing is changed and null is passed
                    // on.
                    ChatConversation participantConversation = (ChatConversation) conversationStore.cache.find(participantAccountId);
                    if (participantConversation != null) {
                        ChatThread chatThread = participantConversation.getInfo().thread;
                        boolean replaced = false;
                        if (chatThread.participants != null) {
                            // Upserts by participant id in place: with [p1, p2] and an incoming
                            // participant whose id equals p2's, index 1 is replaced; an unknown id
                            // is appended at index 2. The list is created first if it is null.
                            for (int i = 0; i < chatThread.participants.size(); i++) {
                                if (((ChatParticipant) chatThread.participants.get(i)).id.equals(chatParticipant.id)) {
                                    chatThread.participants.set(i, chatParticipant);
                                    replaced = true;
                                    break;
                                }
                            }
                        }
                        if (!replaced) {
                            if (chatThread.participants == null) {
                                chatThread.participants = new ArrayList();
                            }
                            chatThread.participants.add(chatParticipant);
                        }
                    }
                    return qh.g_2.m(participantConversation);
                case 12:
                    AppStateFromServer appStateFromServer = (AppStateFromServer) this.payload;
                    th.h_2 combiner = (th.h_2) this.argument;
                    AtomicInteger retryCounter = new AtomicInteger(0);
                    ArrayList pending = AppStateFromServer.pending;
                    ArrayList pendingCopy;
                    // Copies the shared static list while holding its lock, so later steps iterate
                    // a snapshot that other threads cannot change.
                    synchronized (pending) {
                        pendingCopy = new ArrayList(pending);
                    }
                    int pendingCount = pendingCopy.size();
                    // The same counter is shared by the supplier, the CountCallback and the
                    // MessageCollector, so all three see one running count over the snapshot.
                    SwitchSupplier supplier = new SwitchSupplier(pendingCopy, retryCounter, combiner, 1);
                    // The snapshot size minus one is passed with the callback; three pending
                    // entries give 2.
                    qh.r_2 retried = d3.g_2.x(new Eh.d_2(supplier, 0)).j(pendingCount - 1, new CountCallback(retryCounter, 0));
                    return d3.g_2.x(new Eh.g_2(retried, new MessageCollector(appStateFromServer, pendingCopy, retryCounter, 15), 2));
                case 13:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.payload;
                    TaggedCallback taggedCallback = (TaggedCallback) this.argument;
                    AtomicInteger listenerCounter = new AtomicInteger(0);
                    ArrayList listeners = ListenerRegistry.listeners;
                    ArrayList listenersCopy;
                    // Same snapshot-under-lock pattern as case 12, applied to the registered
                    // listeners and using modes 2, 1 and 16 in place of 1, 0 and 15.
                    synchronized (listeners) {
                        listenersCopy = new ArrayList(listeners);
                    }
                    int listenerCount = listenersCopy.size();
                    SwitchSupplier listenerSupplier = new SwitchSupplier(listenersCopy, listenerCounter, taggedCallback, 2);
                    qh.r_2 listenerRetried = d3.g_2.x(new Eh.d_2(listenerSupplier, 0)).j(listenerCount - 1, new CountCallback(listenerCounter, 1));
                    return d3.g_2.x(new Eh.g_2(listenerRetried, new MessageCollector(listenerRegistry, listenersCopy, listenerCounter, 16), 2));
                case 14:
                    Resolver resolver = (Resolver) this.payload;
                    ClientHolder clientHolder = (ClientHolder) resolver.clients;
                    AccountId requestAccountId = (AccountId) this.argument;
                    MessageRequest messageRequest = new MessageRequest(requestAccountId);
                    CompressedBuffer compressedBuffer = new CompressedBuffer();
                    try {
                        // The request body is a freshly serialized, empty CompressedBuffer; a
                        // serialization IOException is returned as a result built by qh.r_2.d
                        // instead of being thrown.
                        messageRequest.body = CommonUtils.serialize(compressedBuffer);
                    } catch (IOException e) {
                        return qh.r_2.d(e);
                    }
                    qh.r_2 response = clientHolder.connection.client.call(messageRequest);
                    return d3.g_2.x(new Eh.i_2(response, new ClientStep(clientHolder, 0), 1));
                case 15:
                    BackgroundClientHolder backgroundClientHolder = (BackgroundClientHolder) this.payload;
                    ClientHolder backgroundClient = (ClientHolder) backgroundClientHolder.store;
                    AccountId batchAccountId = (AccountId) this.argument;
                    MessageRequest batchRequest = new MessageRequest(batchAccountId);
                    MessageBatch messageBatch = new MessageBatch();
                    try {
                        // Same request shape as case 14 but with an empty MessageBatch body, sent
                        // through the background holder's client and followed by ClientStep mode
                        // 2.
                        batchRequest.body = CommonUtils.serialize(messageBatch);
                    } catch (IOException e) {
                        return qh.r_2.d(e);
                    }
                    qh.r_2 batchResponse = backgroundClient.connection.client.call(batchRequest);
                    return d3.g_2.x(new Eh.i_2(batchResponse, new ClientStep(backgroundClient, 2), 1));
                case 16:
                    ChatFeed chatFeed = (ChatFeed) this.payload;
                    // Stores the new app state before refresh is called, so the refresh works with
                    // it.
                    chatFeed.appState.set((AppState) this.argument);
                    return chatFeed.refresh();
                case 17:
                    EnvelopeHolder envelopeHolder = (EnvelopeHolder) this.payload;
                    ChatFeed envelopeFeed = (ChatFeed) this.argument;
                    EnvelopeBody envelopeBody = (EnvelopeBody) envelopeHolder.envelope;
                    List messages = envelopeBody.messages;
                    long firstId = envelopeBody.firstId;
                    // The envelope carries consecutive ids starting at firstId; with firstId 10
                    // and five messages, lastId is 14.
                    long lastId = messages.size() + firstId - 1L;
                    CursorState cursorState = envelopeFeed.cursorState;
                    Logger2 envelopeLogger = envelopeFeed.logger;
                    // Read once before the cursor moves, so the gap and overlap checks below
                    // compare against the previous value.
                    Long lastProcessed = (Long) cursorState.lastProcessedId;
                    zh.g_2 completed = zh.g_2.a;
                    qh.a_2 progress = d3.g_2.t(completed);
                    // The cursor moves forward only; an older or equal envelope leaves it
                    // unchanged and adds no delivery update. It is set now, before any message in
                    // this envelope is handled.
                    if (lastProcessed == null || lastProcessed < lastId) {
                        cursorState.lastProcessedId = lastId;
                        qh.a_2 progressUpdate = d3.g_2.t(completed).h(new DeliveryUpdate(envelopeLogger, lastId, 2));
                        progress = d3.g_2.t(new Bh.p_2(7, progressUpdate, vh.e_2.g));
                    }
                    // A gap is only reported and processing still goes on; with lastProcessed 7
                    // and firstId 10 the report says id 8 was expected.
                    if (lastProcessed != null && firstId > lastProcessed + 1L) {
                        envelopeLogger.reportError(new RuntimeException("Expected next envelope with id=" + (lastProcessed + 1L) + " but received with id=" + firstId));
                    }
                    int skipped;
                    // With lastProcessed 11 and firstId 10, skipped is 2, ids 10 and 11 are
                    // dropped, and the remaining three messages get ids 12 to 14.
                    if (lastProcessed != null && firstId <= lastProcessed) {
                        skipped = (int) (lastProcessed - firstId + 1L);
                        envelopeLogger.info("Messages ##" + firstId + "-" + (skipped + firstId - 1L) + " are skipped because they have been already processed, last processed message id=" + lastProcessed);
                        // An envelope handled wholly before (sent again after a reconnect) keeps none.
                        messages = messages.subList(Math.min(skipped, messages.size()), messages.size());
                    } else {
                        skipped = 0;
                    }
                    ArrayList ordered = new ArrayList(messages.size());
                    for (int i = 0; i < messages.size(); i++) {
                        IncomingMessage envelopeMessage = (IncomingMessage) messages.get(i);
                        if (envelopeMessage != null) {
                            // Ids come from the message's position after skipping, so a null
                            // message still uses up its id and leaves a hole in the sequence.
                            Long messageId = firstId + skipped + i;
                            ordered.add(new IndexedPair(messageId, envelopeMessage));
                        } else {
                            envelopeLogger.warn("A null message is received in the envelope: " + ((EnvelopeBody) envelopeHolder.envelope) + " from connection " + envelopeHolder.connection);
                        }
                    }
                    MessageComparator comparator = (MessageComparator) cursorState.comparator;
                    // With no comparator set, messages keep the envelope's order.
                    if (comparator != null) {
                        Collections.sort(ordered, comparator);
                    }
                    qh.a_2[] parts = new qh.a_2[2];
                    // Slot 0 holds the cursor progress step, or the plain value from d3.g_2.t when
                    // the cursor did not move; slot 1 holds message handling, given the holder,
                    // the envelope's last flag and the feed.
                    parts[0] = progress;
                    boolean last = ((EnvelopeBody) envelopeHolder.envelope).last;
                    int bufferSize = qh.e_2.D;
                    qh.e_2 messageFlow = d3.g_2.u(new Ah.h_2(ordered));
                    com.google.firebase.messaging.h_2 mapper = new com.google.firebase.messaging.h_2(envelopeHolder, last, envelopeFeed);
                    vh.e_2.a(2, "prefetch");
                    parts[1] = d3.g_2.t(new Bh.p_2(1, messageFlow, mapper));
                    return qh.a_2.f(parts);
                case 18:
                    PaymentRepository paymentRepository = (PaymentRepository) this.payload;
                    ChatEventSource chatEventSource = (ChatEventSource) this.argument;
                    AccountId chatAccountId = chatEventSource.accountId;
                    // A chat account id takes precedence; the wallet path is used only when it is
                    // null.
                    if (chatAccountId != null) {
                        qh.g_2 chats = ((ChatRepository) paymentRepository.chatRepository).getChats().k();
                        return d3.g_2.v(new Bh.q_2(chats, new DispatchingCallback(17, paymentRepository, chatAccountId), 0));
                    }
                    AccountId walletId = chatEventSource.walletId;
                    PaymentRepository walletRepository = (PaymentRepository) paymentRepository.walletRepository;
                    WalletSet walletSet = ((WalletRegistry) walletRepository.registry).wallets;
                    // Loads every wallet in the registry, finds the one matching walletId with
                    // DispatchingCallback 15, maps it with FunctionAdapter 8 and hands it to
                    // ActionHandler 27 on the original repository.
                    qh.g_2 wallets = walletSet.loader.loadAll(walletSet.entries.values()).k();
                    qh.g_2 found = d3.g_2.v(new Bh.q_2(wallets, new DispatchingCallback(15, walletRepository, walletId), 1));
                    qh.g_2 mapped = d3.g_2.v(new Bh.q_2(found, new FunctionAdapter(8), 0));
                    return d3.g_2.v(new Bh.q_2(mapped, new ActionHandler(paymentRepository, 27), 0)).r(qh.g_2.i(new RuntimeException("Can't find wallet by Id.")));
                case 19:
                    return (qh.g_2) ((MappingFunction) this.payload).apply((List) this.argument);
                case 20:
                    // Reads the slots as the second constructor filled them: argument is the
                    // format string and payload the format arguments.
                    return new LogEntry((String) this.argument, (Object[]) this.payload);
                case 21:
                    GeocoderHolder geocoderHolder = (GeocoderHolder) this.payload;
                    LocationQuery locationQuery = (LocationQuery) this.argument;
                    // The Android Geocoder lookup asks for at most one address for the
                    // coordinates; it runs on the calling thread and its IOException leaves
                    // through rethrow.
                    return qh.g_2.j(((Geocoder) geocoderHolder.geocoder).getFromLocation(locationQuery.latitude, locationQuery.longitude, 1));
                case 22:
                    AccountSession accountSession = (AccountSession) ((PayoutStore) this.payload).accountSession;
                    SessionManager2 sessionManager2 = accountSession.core.scope.manager;
                    List<ContactEntry> contacts = ((ContactList) sessionManager2.driverProfile).tariffs;
                    ArrayList selectedIds = ((ContactDraft) sessionManager2.sessionMessage).tariffIds;
                    // A null selected-id list or a null tariff list is treated as empty; an empty
                    // tariff list counts as a full match and the fallback is not called.
                    if (selectedIds == null) {
                        selectedIds = new ArrayList();
                    }
                    ChatSettings chatSettings = ((ConfigHolder) accountSession.core.scope.manager.activeTariff).vehicle.type;
                    if (contacts == null) {
                        contacts = Collections.emptyList();
                    }
                    boolean allMatch = true;
                    for (ContactEntry contactEntry : contacts) {
                        // Each tariff must have the active vehicle's type (compared by reference)
                        // and an id in the selected list. For example active type X, tariffs (X,
                        // id1) and (Y, id2), selected [id1, id2]: the second fails and the
                        // fallback runs.
                        if (contactEntry.vehicleType != chatSettings || !CommonUtils.contains(selectedIds, contactEntry.tariffId)) {
                            allMatch = false;
                            break;
                        }
                    }
                    return allMatch ? d3.g_2.t(zh.g_2.a) : (qh.a_2) ((ChannelFallback) this.argument).get();
                case 23:
                    BalanceCalculator balanceCalculator = (BalanceCalculator) this.payload;
                    CallRecord callRecord = (CallRecord) this.argument;
                    // Arguments go to ChatEvent in this order: amount, fee, start time, computed
                    // balance, end time.
                    return qh.k.q(new ChatEvent(callRecord.amount, callRecord.fee, callRecord.startTime, balanceCalculator.calculate(callRecord), callRecord.endTime));
                default:
                    RecaptchaClientManager recaptchaClientManager = (RecaptchaClientManager) this.payload;
                    // Any kind outside 0 to 23, negative ones included, ends up here; the mapped
                    // state index picks how the captcha token is obtained.
                    int stateIndex = ErrorCodeMapper.toIndex(recaptchaClientManager.state);
                    String action = (String) this.argument;
                    if (stateIndex != 0) {
                        // State 1 solves with mode 2 and skips initialization.
                        if (stateIndex == 1) {
                            return d3.g_2.x(new Dh.v0(new CaptchaSolver(recaptchaClientManager, action, 2), 1));
                        }
                        // State 2 goes through the manager's client with SwitchSupplier mode 4.
                        if (stateIndex == 2) {
                            app.driver.services.CaptchaClient client = recaptchaClientManager.client;
                            return d3.g_2.x(new Eh.d_2(new SwitchSupplier(recaptchaClientManager, client, action, 4), 0));
                        }
                        // Any state index other than 0, 1 or 2 returns a result built from the
                        // stored error.
                        return qh.r_2.d(recaptchaClientManager.error);
                    }
                    String siteKey = recaptchaClientManager.siteKey;
                    // State 0 needs a site key: the manager is initialized with it before solving
                    // with mode 1. Without one, an IllegalStateException is returned with the
                    // stored error, possibly null, as its cause.
                    if (siteKey != null) {
                        recaptchaClientManager.initialize(siteKey);
                        return d3.g_2.x(new Dh.v0(new CaptchaSolver(recaptchaClientManager, action, 1), 1));
                    }
                    return qh.r_2.d(new IllegalStateException("ReCaptchaV3 requested with no site key.", recaptchaClientManager.error));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw;
        // the cast is erased at run time and does nothing, so the original throwable, checked or
        // not, propagates. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
