/*
 * Presents one chat between chatId and userId, backed by the ChatStore that cacheHolder reaches
 * through a StateHolder. onAttach marks this chat as current, subscribes to the chat's message
 * subject, loads the stored messages and publishes them. Incoming messages go through
 * DispatchConsumer kind 0 back into messages and publishMessages. publishMessages also records the
 * newest timestamp as the read mark and emits the unread flag. Sending (action ordinal 2) stores
 * the message locally, posts it to the chat API, and wraps the result in progress and analytics
 * hooks. cacheHolder is set only in inject and is dereferenced by onAttach, handleAction and
 * publishMessages, so inject has to run before them.
 */
package app.topup;

import api.SendMessageRequest;

import observers.CallbackObserver;
import observers.ResultMapper;

import app.rx.stream.StreamPeek;
import observable.StreamObserver;

import app.ride.state.ChatRepository;

import app.model.AccountId;

import actions.ChatAction;
import actions.ChatActionType;

import analytics.Analytics;

import base.Action;
import base.ViewHost;

import bindings.ViewBinding;

import cache.ChatStore;

import app.rx.callbacks.EmptyConsumer;

import chat.ChatMessage;

import chatview.ChatBinding;
import chatview.ChatClickListener;
import chatview.ChatView;

import checks.Checks;

import completable.PeekOperation;
import app.source.SourceRunner;

import app.context.AppContext;
import core.CacheHolder;

import defaults.Defaults;
import defaults.NoOpAction;

import app.rx.disposables.Message;

import factories.ValueFactory;

import injection.AppModule;

import mapping.MappingFunction;

import app.ui.state.ModelFactory;

import operators.CompletionHook;

import plugins.DateUtils;

import app.driver.details.SessionScreen;

import reactive.Binder;
import reactive.CompletionSource;
import reactive.StreamSource;

import remote.ChatApi;

import results.MessageResultHandler;

import app.ride.RideContext;

import presentation.ErrorLogger;
import screens.ScreenView;

import single.ChainedFetch;
import operators.MappedSingle;

import app.doh.StateHolder;

import subjects.StateSubject;

import texts.Texts;

import viewstate.FilterKind;
import viewstate.RecipientType;

import widgets.HeaderView;

import app.driver.details.MapperAdapter;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import utils.Clock;
import utils.StringUtils;

public final class ChatPresenter extends SessionScreen {
    /**
     * Key of this chat in every per-chat store map, and the chatId of outgoing requests.
     */
    public final AccountId chatId;
    /**
     * Set in inject. Its store is cast to StateHolder to reach the ChatStore, and its clock stamps
     * new messages.
     */
    public CacheHolder cacheHolder;

    /**
     * Messages shown on this screen; its size is the first check against the 300-message limit
     * when sending.
     */
    public final HashSet messages = new HashSet<>();
    /**
     * Largest message timestamp seen, read from get(1) of each message. It starts at 0 and is
     * saved as the chat's read time in publishMessages.
     */
    public long lastTimestamp;
    /**
     * Recipient of every message built here, also sent as request.userId.
     */
    public final AccountId userId;
    /**
     * Latest input text from action ordinal 0; read and then cleared by a send attempt.
     */
    public String pendingText;

    public ChatPresenter(AppContext appContext, AccountId chatId, AccountId userId) {
        super(appContext);
        this.chatId = chatId;
        this.userId = userId;
        this.viewModelFactory = new ModelFactory(26);
        postState(FilterKind.SET_RECIPIENT_TYPE, RecipientType.CUSTOMER);
    }

    @Override
    public final void handleAction(Action action) {
        // The action must be a ChatAction whose type is a ChatActionType; any other value fails
        // these casts.
        ChatAction event = (ChatAction) action;
        int ordinal = ((ChatActionType) event.type).ordinal();
        if (ordinal == 0) {
            this.pendingText = action.getText();
            return;
        }
        if (ordinal == 1) {
            Analytics.logEvent("Chat_MessageValidationError");
            return;
        }
        if (ordinal == 2) {
            // Null or blank text returns before the input is cleared, so pendingText keeps its
            // value.
            String text = this.pendingText;
            if (text == null || !StringUtils.hasText(text.trim())) {
                return;
            }
            // The input is cleared before the limit check, so it also clears when the limit error
            // follows.
            postEvent(FilterKind.CLEAR_INPUT);
            // The local count has to be below 300; for example 299 shown messages still allow one
            // more send.
            if (this.messages.size() < 300) {
                CacheHolder holder = this.cacheHolder;
                String messageText = this.pendingText;
                StateHolder stateHolder = (StateHolder) holder.store;
                HashMap messagesByChat = ((ChatStore) stateHolder.fetcher.get()).messagesByChat;
                Set emptySet = Collections.EMPTY_SET;
                AccountId chat = this.chatId;
                CompletionSource completion;
                // A second limit check uses the store's count for this chat, where a chat with no
                // entry counts as 0. When it fails, completion is an error completable, so the
                // observer's ErrorLogger gets the exception while progress is still shown and
                // hidden.
                if (((Collection) messagesByChat.getOrDefault(chat, emptySet)).size() < 300) {
                    AccountId recipient = this.userId;
                    ChatMessage message = new ChatMessage(Long.valueOf(((Clock) holder.clock).currentTimeMillis()), messageText, chat, recipient, 3);
                    ChatStore chatStore = (ChatStore) stateHolder.fetcher.get();
                    ChatRepository repository = chatStore.messageRepository;
                    ((Map) ((Map) repository.data).computeIfAbsent(chat, new ValueFactory(14))).put(message.get(2), message);
                    repository.persist(chat);
                    chatStore.addMessage(message);
                    // ready stays true until the flushListeners step (DispatchRunnable kind 20)
                    // resets it and moves each queued DTO into the store.
                    stateHolder.ready = true;
                    ChatApi chatApi = stateHolder.source;
                    SendMessageRequest request = new SendMessageRequest();
                    request.chatId = chat;
                    request.userId = recipient;
                    request.text = messageText;
                    Binder sent = chatApi.client.service.sendMessage(request);
                    // Each stage wraps the one before through DateUtils.assembleSingle. The mapped
                    // response runs flushListeners, then the two MessageResultHandler stages (0
                    // and 1) on the same message, and ignoreResult leaves only completion or
                    // error.
                    MapperAdapter mapperAdapter = new MapperAdapter(5);
                    Binder mapped = DateUtils.assembleSingle(new MappedSingle(sent, mapperAdapter, 1));
                    DispatchRunnable flushListeners = new DispatchRunnable(stateHolder, 20);
                    Binder flushed = DateUtils.assembleSingle(new ResultMapper(mapped, flushListeners, 3));
                    MessageResultHandler resultHandler = new MessageResultHandler(holder, message, 0);
                    Binder handled = DateUtils.assembleSingle(new ChainedFetch(flushed, resultHandler, 2));
                    MessageResultHandler finalHandler = new MessageResultHandler(holder, message, 1);
                    completion = DateUtils.assembleSingle(new ChainedFetch(handled, finalHandler, 0)).ignoreResult();
                } else {
                    completion = DateUtils.assembleCompletion(new SourceRunner(new Exception("Chat exceed maximum length. No way to send new message"), 1));
                }
                // Kind 1 posts SHOW_PROGRESS true. It takes a Message, so it sits in the
                // subscription slot of the peek.
                DispatchConsumer showProgress = new DispatchConsumer(this, 1);
                EmptyConsumer emptyConsumer = Defaults.EMPTY_CONSUMER;
                NoOpAction noOpAction = Defaults.EMPTY_ACTION;
                CompletionSource peeked = DateUtils.assembleCompletion(new PeekOperation(completion, showProgress, emptyConsumer, noOpAction, noOpAction, noOpAction, noOpAction));
                // Kind 0 posts SHOW_PROGRESS false once the completion is hooked.
                DispatchRunnable hideProgress = new DispatchRunnable(this, 0);
                CompletionSource hooked = DateUtils.assembleCompletion(new CompletionHook(peeked, hideProgress, 0));
                AnalyticsRunnable onSent = new AnalyticsRunnable(0);
                ErrorLogger errorLogger = new ErrorLogger(this.logger, 7);
                // On success AnalyticsRunnable 0 logs Chat_MessageSent; errors go to the screen
                // logger through ErrorLogger.
                CallbackObserver observer = new CallbackObserver(2, errorLogger, onSent);
                hooked.observe(observer);
                this.subscriptions.addAll(new Message[]{observer});
            } else {
                postEvent(FilterKind.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                Analytics.logEvent("Chat_LimitReached");
            }
            // Cleared after either branch, so a repeated send with no new text stops at the null
            // check.
            this.pendingText = null;
            return;
        }
        // Ordinal 3 closes the screen; any ordinal above 3 is ignored.
        if (ordinal == 3) {
            finish();
        }
    }

    @Override
    public final void inject() {
        AppModule appModule = getComponent().appModule;
        this.cacheHolder = appModule.cacheHolder();
        Checks.requireValue(appModule.provider.current());
    }

    @Override
    public final ScreenView createView(ViewHost viewHost) {
        ChatView chatView = new ChatView(viewHost);
        // Both flags are set before the binding is filled; showSubtitle is read below to choose
        // the header text over null.
        chatView.showSubtitle = true;
        chatView.showHeader = true;
        RideContext rideContext = chatView.rideContext;
        Texts texts = rideContext.texts();
        ViewBinding binding = chatView.binding;
        ChatBinding chatBinding = (ChatBinding) binding;
        chatBinding.toolbar.setIcon(chatView.icons.get("ARROW_LEFT"));
        chatBinding.toolbar.setTitle(texts.chatTitle());
        chatBinding.divider.setVisible(false);
        chatBinding.actionButton.setOnClick(new ChatClickListener(chatView));
        ((ChatBinding) binding).header.setText(chatView.showSubtitle ? rideContext.texts().chatSubtitle() : null);
        HeaderView header = chatBinding.header;
        header.enabledState.set(Boolean.TRUE);
        chatBinding.input.setHint(texts.messageHint());
        return chatView;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // The chat shown is the one the backend's incoming messages are for (StateHolder's current).
        ((StateHolder) this.cacheHolder.store).current = this.chatId;
        HashMap messageSubjects = ((ChatStore) ((StateHolder) this.cacheHolder.store).fetcher.get()).messageSubjects;

        // The subject is created on demand, so subscribing works before any message for this chat
        // has arrived.
        StateSubject subject = (StateSubject) messageSubjects.computeIfAbsent(this.chatId, new ValueFactory(17));
        // Kind 0 adds each incoming message, raises lastTimestamp and republishes.
        DispatchConsumer onMessage = new DispatchConsumer(this, 0);

        EmptyConsumer emptyConsumer = Defaults.EMPTY_CONSUMER;
        NoOpAction noOpAction = Defaults.EMPTY_ACTION;
        StreamSource stream = DateUtils.assembleStream(new StreamPeek(subject, onMessage, emptyConsumer, noOpAction));
        // Values are ignored here because the peek already handles them; errors go to
        // Defaults.ERROR_CONSUMER.
        StreamObserver observer = new StreamObserver(emptyConsumer, Defaults.ERROR_CONSUMER);
        stream.observe(observer);
        this.subscriptions.addAll(new Message[]{observer});

        // Stored messages are merged in, and lastTimestamp becomes their largest get(1). For
        // example, 1000 and 1500 give 1500.
        Collection storedMessages = (Collection) ((ChatStore) ((StateHolder) this.cacheHolder.store).fetcher.get()).messagesByChat.getOrDefault(this.chatId, Collections.EMPTY_SET);
        this.messages.addAll(storedMessages);
        Iterator iterator = storedMessages.iterator();
        while (iterator.hasNext()) {
            this.lastTimestamp = Math.max(this.lastTimestamp, ((ChatMessage) iterator.next()).get(1).longValue());
        }
        publishMessages();
    }


    /**
     * Method publish list of messages to the view model
     */
    public final void publishMessages() {
        // Every message is mapped with MappingFunction 9 into the list the view shows.
        postState(FilterKind.SHOW_MESSAGES, StringUtils.mapAll(this.messages, new MappingFunction(9)));
        CacheHolder holder = this.cacheHolder;
        long timestamp = this.lastTimestamp;
        ChatStore chatStore = (ChatStore) ((StateHolder) holder.store).fetcher.get();
        ChatRepository readRepository = chatStore.readRepository;
        Map readTimes = (Map) readRepository.data;
        Long boxedTimestamp = timestamp;
        AccountId chat = this.chatId;
        // The read time for this chat is set to lastTimestamp and persisted, so all shown messages
        // count as read.
        readTimes.put(chat, boxedTimestamp);
        readRepository.persist(chat);
        // Emits true only when the chat's latest timestamp is newer than the read mark. Latest
        // 2000 against 1500 gives true, and a missing latest gives false.
        Long latest = (Long) chatStore.latestTimestamps.get(chat);
        ((StateSubject) chatStore.unreadSubjects.computeIfAbsent(chat, new ValueFactory(15))).emit(latest != null && latest > timestamp);
    }
}
