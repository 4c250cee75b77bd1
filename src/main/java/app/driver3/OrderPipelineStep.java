/*
 * Implements several stream steps over one SessionManager2, chosen by variant. As a mapping
 * function, it wraps the session's pending draft in an Optional (variant 2), turns a
 * ConversationBatch into a Binder of ChatConversation objects (variant 4), or otherwise builds a
 * ConversationSnapshot holding one Money amount. As a consumer, it turns location and statistics
 * events into records sent through the session's chat feed (variants 0 and 1), logs
 * channel-enabling errors that are not ignorable (variant 3), and otherwise stores a Boolean as
 * the channel-enabled flag.
 */
package app.driver3;

import app.data.ContactDraft;
import app.data.ContactList;
import app.model.ConversationBatch;
import app.model.ConversationRecord;
import app.model.ConversationSnapshot;
import app.model.LocationRecord;
import app.model.StatsReport;

import app.stats.LocationEvent;
import app.stats.LocationStats;
import app.stats.StatsEvent;

import feed.ChatFeed;
import app.check.ThrowableClassifier;

import app.model.AccountId;
import app.ids.KeyValue;
import app.model.Money;

import app.timing.TimeSource;

import app.session.SessionManager2;

import app.factory.ConversationFactory;

import app.rx.bridge.SingletonHolder;
import app.stream.Binder;

import app.func.Callback;
import app.func.Combiner;

import app.order.ChatConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Optional;

public final class OrderPipelineStep implements Callback, Combiner {
    public final int variant;
    public final SessionManager2 sessionManager;

    public OrderPipelineStep(SessionManager2 session, int i) {
        this.variant = i;
        this.sessionManager = session;
    }

    @Override
    public final Object apply(Object obj) {
        Binder result;
        int i = this.variant;
        SessionManager2 session = this.sessionManager;
        switch (i) {
            case 2:
                SingletonHolder holder = (SingletonHolder) obj;
                // The SingletonHolder input only triggers the step; the value comes from
                // session.sessionMessage, and a null message gives an empty Optional.
                return Optional.ofNullable((ContactDraft) session.sessionMessage);
            case 4:
                ConversationBatch batch = (ConversationBatch) obj;
                ChatFeed chatFeed = session;
                ConversationFactory factory = chatFeed.conversationFactory;
                ArrayList conversations = batch.conversations;
                // A missing conversation list yields an empty Binder instead of failing, so
                // downstream always receives a list.
                if (conversations == null) {
                    result = Binder.of(Collections.EMPTY_LIST);
                } else {
                    // Capacity matches the batch, so the list never has to grow. Each record keeps
                    // its batch order, is wrapped with the shared factory and gets its own
                    // TimeSource seeded from the record's timestamp.
                    ArrayList arrayList = new ArrayList(conversations.size());
                    for (ConversationRecord record : (ArrayList<ConversationRecord>) conversations) {
                        ChatConversation conversation = new ChatConversation(factory, record);
                        conversation.timeSource = new TimeSource(record.timestamp);
                        arrayList.add(conversation);
                    }
                    result = Binder.of(arrayList);
                }
                return result;
            default:
                Optional optional = (Optional) obj;
                ConversationSnapshot snapshot = new ConversationSnapshot();
                snapshot.accountId = AccountId.DEFAULT;
                // When the incoming Optional is empty, the fallback is a zero amount in the driver
                // profile's currency. With no profile the fallback is null, and the snapshot then
                // holds a singleton list containing null.
                snapshot.items = Collections.singletonList((Money) optional.orElse(session.driverProfile != null ? new Money(0L, ((ContactList) session.driverProfile).currency) : null));
                return snapshot;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        SessionManager2 session = this.sessionManager;
        switch (i) {
            case 0: {
                LocationEvent locationEvent = (LocationEvent) obj;
                ChatFeed chatFeed = session;
                AccountId accountId = locationEvent.accountId;
                Long timestamp = locationEvent.timestamp;
                // The location event's account, payload and timestamp are copied field by field
                // into a new record, which is then sent through the feed.
                LocationRecord record = new LocationRecord();
                record.accountId = accountId;
                record.payload = locationEvent.payload;
                record.timestamp = timestamp;
                chatFeed.send(record);
                return;
            }
            case 1: {
                StatsEvent statsEvent = (StatsEvent) obj;
                ChatFeed chatFeed = session;
                StatsReport report = new StatsReport();
                report.accountId = statsEvent.accountId;
                LinkedList list = new LinkedList<>();
                LocationStats stats = statsEvent.stats;
                // Each statistic is turned into text with String.valueOf under a fixed key, in
                // this order; for example, a noLocationTimePercent of 0.25 is sent as "0.25".
                list.add(new KeyValue("noLocationsTime", String.valueOf(stats.noLocationsTime)));
                list.add(new KeyValue("noLocationTimePercent", String.valueOf(stats.noLocationTimePercent)));
                list.add(new KeyValue("locationFrom0MetersCount", String.valueOf(stats.locationFrom0MetersCount)));
                list.add(new KeyValue("locationsFrom100MetersCount", String.valueOf(stats.locationsFrom100MetersCount)));
                list.add(new KeyValue("locationsFrom500MetersCount", String.valueOf(stats.locationsFrom500MetersCount)));
                list.add(new KeyValue("locationsFrom1000MetersCount", String.valueOf(stats.locationsFrom1000MetersCount)));
                // The standby bucket is optional; when it is null, the key is left out entirely
                // rather than sent with an empty value.
                if (statsEvent.appStandbyBucket != null) {
                    list.add(new KeyValue("appStandbyBucket", statsEvent.appStandbyBucket));
                }
                report.entries = list;
                chatFeed.send(report);
                return;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                // Errors the classifier marks as ignorable are dropped without logging; all others
                // are logged together with the exception.
                if (!ThrowableClassifier.isIgnorable(error)) {
                    session.log.error("Error on enabling channels.", error);
                }
                return;
            }
            default:
                // Variants other than 0, 1 and 3 land here; unboxing means a null Boolean throws
                // NullPointerException.
                session.channelState.enabled = ((Boolean) obj).booleanValue();
                return;
        }
    }
}
