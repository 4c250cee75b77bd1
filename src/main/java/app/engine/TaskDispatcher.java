/*
 * Third kind-switched callback bundle: the int given to the constructor picks the branch that each
 * interface method runs, and kinds without a case take the default. Branches turn stored batches
 * into location entries, read transport contexts from an SQLite database into built objects, bind
 * presenter or text state onto view holders, log cache and store outcomes, and test conversations,
 * searches, uploads and throwables. The two-argument apply, run and buildComponents behave the
 * same for every kind.
 */
package app.engine;

import support.MapperSettings;

import model.Batch;
import model.LocationStatus;
import app.data.OrderStatus;
import model.ResultHolder;

import transport.ContextFactory;

import errors.ThrowableClassifier;

import cells.CellHolder;

import domain.Event;
import domain.LocationEntry;
import domain.LocationQuery;
import domain.MediaType;
import domain.Metadata;
import domain.Payload;
import domain.Record;

import search.Search;

import analytics.Analytics;

import items.ItemHolder;
import items.TextUpdate;

import util.IndexedPair;
import util.LocationMapper;

import uploads.ImageUpload;

import updates.Updater;

import priorities.Priority;

import components.ComponentBuilder;

import app.adapters.DependencyContainer;
import app.adapters.RegistryHolder;

import app.events4.RestrictionAction;
import app.events4.RestrictionEvent;

import app.sectionlist.SectionDispatcher;
import app.sectionlist.ViewTarget;

import app.ui.presenter.PresenterState;

import app.data.ActivityState;

import app.rx.bridge.SingletonHolder;

import handlers.Check;
import handlers.Receiver;
import handlers.Task;
import handlers.Transform;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.telemetry.ActivityLifecycle;

import streamsources.ListSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.query.QueryMode;
import app.query.QueryResult;

import signals.Message;

import routing.Route;

import routes.RouteCellHolder;

import app.driver.ui.TextItemViewHolder;

import callbacks.Callback;
import callbacks.Combiner;
import callbacks.ErrorListener;
import callbacks.Listener;

import merging.Merger;

import app.order.ChatConversation;

import presenters.Presenter;
import presenters.Store;

import app.ride.state.RideStatusSets;

import streamchecks.Checks;

public final class TaskDispatcher implements Callback, Combiner, ErrorListener, Listener, Merger, Transform, Receiver, Task, Check, SectionDispatcher, Updater, ComponentBuilder {
    private final int kind;

    public TaskDispatcher(int i) {
        this.kind = i;
    }

    @Override 
    public Object apply(Object first, Object second) {
        // Whatever the kind, returns the first argument unchanged; the second is only cast, so a
        // value that is not a SingletonHolder still throws ClassCastException.
        IndexedPair indexedPair = (IndexedPair) first;
        SingletonHolder singletonHolder = (SingletonHolder) second;
        return indexedPair;
    }

    @Override 
    public Object apply(Object value) {
        ArrayList entries = null;
        switch (this.kind) {
            case 2:
                // Optional.of throws NullPointerException if the metadata is null, so this branch
                // needs a non-null value.
                return Optional.of((Metadata) value);
            case 5:
                Event event = (Event) value;
                // Every event maps to the fake-location status; the event's content is not
                // examined.
                return LocationStatus.FAKE_LOCATION_DETECTED;
            case 9:
                Optional optional = (Optional) value;
                // Starts as the immutable empty list, which is returned when the optional is
                // empty, the batch is null or its items are null.
                List result = Collections.EMPTY_LIST;
                if (optional.isPresent()) {
                    Batch batch = (Batch) optional.get();
                    if (batch != null) {
                        ArrayList items = batch.items;
                        if (items != null) {
                            entries = new ArrayList(items.size());
                            // The output keeps one entry per record, in order; records [r1, null,
                            // r3] give [e1, null, e3], so positions still line up.
                            for (Record record : (ArrayList<Record>) items) {
                                MapperSettings settings = LocationMapper.shared;
                                LocationEntry locationEntry;
                                if (record == null) {
                                    locationEntry = null;
                                } else {
                                    Event recordEvent = record.event;
                                    Metadata metadata = record.metadata;
                                    // A record without metadata still yields an entry, just with a
                                    // null name.
                                    String name = metadata != null ? metadata.name : null;
                                    LocationQuery locationQuery = LocationMapper.toQuery(recordEvent);
                                    locationEntry = new LocationEntry();
                                    locationEntry.query = locationQuery;
                                    locationEntry.name = name;
                                }
                                entries.add(locationEntry);
                            }
                        }
                    }
                    if (entries != null) {
                        result = entries;
                    }
                }
                return result;
            case 12:
                List list = (List) value;
                // The list is checked before wrapping, with "source is null" as the check's
                // message.
                Checks.notNull(list, "source is null");
                return new ListSource(list);
            case 18:
                Throwable error = (Throwable) value;
                // Every error maps to FALSE, so a failure reaches downstream as an ordinary false
                // value.
                return Boolean.FALSE;
            case 21:
                ResultHolder resultHolder = (ResultHolder) value;
                return resultHolder.value;
            case 22:
                SingletonHolder singletonHolder = (SingletonHolder) value;
                return new RestrictionEvent(RestrictionAction.EXIT, null);
            case 25:
                ActivityState activityState = (ActivityState) value;
                return new QueryResult(QueryMode.SET_DOCUMENT_IMAGE, activityState);
            case 26:
                SQLiteDatabase database = (SQLiteDatabase) value;
                // DISTINCT together with the join returns each context that at least one event
                // refers to, once only. Columns are read by position, so the select order must
                // keep backend name, priority and extras at indexes 1, 2 and 3.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        // A fresh builder is created for each row, so rows never share builder
                        // state.
                        RegistryHolder builder = ContextFactory.create();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = Priority.fromValue(rawQuery.getInt(2));
                        String extras = rawQuery.getString(3);
                        // Extras are stored as Base64 text, where flag 0 is Base64.DEFAULT; a null
                        // column stays null instead of being decoded.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        contexts.add(builder.build());
                    }
                    // A query with no matching rows returns an empty list, not null.
                    return contexts;
                } finally {
                    // Runs on return and on any exception thrown while building rows, so the
                    // cursor is always closed.
                    rawQuery.close();
                }
            default:
                Payload payload = (Payload) value;
                return payload.body;
        }
    }

    @Override 
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                Message message = (Message) value;
                Analytics.logEvent("DEV_Geo_Geocode_For_Order_Status");
                return;
            case 11:
                Throwable writeError = (Throwable) value;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            case 16:
                Throwable readError = (Throwable) value;
                ActivityLifecycle.logError("Impression store read fail: " + readError.getMessage());
                return;
            default:
                Throwable cacheError = (Throwable) value;
                ActivityLifecycle.logError("Cache read error: " + cacheError.getMessage());
                return;
        }
    }

    @Override 
    public void dispatch(Object item, ViewTarget viewTarget) {
        switch (this.kind) {
            case 19:
                // Pushes the route to the presenter first, then saves the header to the title
                // store and the footer to the subtitle store.
                PresenterState presenterState = (PresenterState) item;
                // The view target must actually be a RouteCellHolder; the intermediate CellHolder
                // cast does not relax that.
                RouteCellHolder holder = (RouteCellHolder) (CellHolder) viewTarget;
                Presenter presenter = holder.presenter;
                Route route = presenterState.target;
                presenter.present(route);
                Store titleStore = holder.titleStore;
                titleStore.save(presenterState.header);
                Store subtitleStore = holder.subtitleStore;
                subtitleStore.save(presenterState.footer);
                return;
            default:
                // Default writes the update's text into the holder's text store; the target must
                // be a TextItemViewHolder.
                TextUpdate textUpdate = (TextUpdate) item;
                Store store = ((TextItemViewHolder) (ItemHolder) viewTarget).getText();
                String text = textUpdate.value;
                store.save(text);
                return;
        }
    }

    @Override 
    public Object buildComponents(DependencyContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override 
    public void run() {
        ActivityLifecycle.logInfo("Wrote to cache");
    }

    @Override 
    public boolean test(Object value) {
        boolean matches = false;
        switch (this.kind) {
            case 6:
                ChatConversation chatConversation = (ChatConversation) value;
                return chatConversation.status() == OrderStatus.TRANSFERRING;
            case 7:
                ChatConversation conversation = (ChatConversation) value;
                // Matches a conversation whose status is in either the cancelled set or the
                // completed set.
                return RideStatusSets.cancelledStates.contains(conversation.status()) || RideStatusSets.completedStates.contains(conversation.status());
            case 8:
                int code = ThrowableClassifier.classify((Throwable) value);
                if (code == 4 || code == 3) {
                    matches = true;
                }
                return matches;
            case 14:
                Search search = (Search) value;
                // True only when both the search text and the region id are non-empty;
                // TextUtils.isEmpty also counts null as empty.
                return (TextUtils.isEmpty(search.text) || TextUtils.isEmpty(search.region.id)) ? false : true;
            case 20:
                Boolean flag = (Boolean) value;
                return flag.booleanValue();
            case 24:
                ImageUpload imageUpload = (ImageUpload) value;
                return imageUpload.type == MediaType.IMAGE;
            default:
                // Default accepts only classification 3, while kind 8 accepts 3 or 4.
                return ThrowableClassifier.classify((Throwable) value) == 3;
        }
    }
}
