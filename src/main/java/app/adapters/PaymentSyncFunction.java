/*
 * Builds the reactive steps that sync payment groups for a ChatRepository, with the constructor's
 * kind choosing the step. Kind 1 takes a collection of sync records, runs kind 0 on each and
 * gathers the results into one list. Kind 0 emits the group already cached for the record's
 * account id if there is one. Otherwise it groups the record's items, passes them through a
 * dispatching callback and an action handler, and ends with kind 2. Kind 2 ties the group to a
 * completable built on the repository's cache and the default scheduler. Any other kind expands a
 * response's items into a stream, one DispatchingCallback step per item.
 */
package app.adapters;

import app.data.ItemListResponse;
import app.data.PaymentSyncData;

import app.model.AccountId;

import app.ride.state.ChatRepository;

import app.groups.PaymentGroup;

import app.doh.ActionHandler;
import app.doh.StreamCombiner;

import app.driver.DispatchTask;

import app.threeds.DefaultScheduler;

import app.telemetry.ByteUtils;

import app.driver.details.FunctionAdapter2;
import app.driver.details.MapperAdapter;

import app.callbacks2.DispatchingCallback;

import app.callbacks.CompletableAdapter;

import app.cache.PaymentCache;

import app.actions.SourceRunner;

import app.operators.CompletableOperator;

import app.functions.Combiner;

import app.singles.ChainedBinder;

import app.streams.BufferedMapStream;
import app.streams.CollectSingle;
import app.streams.EmptyStream;
import app.streams.MappedStream;

import com.google.android.gms.internal.measurement.O1_2;

import app.rx.Binder;
import app.reactive.Completable;
import app.reactive.ItemStream;
import app.reactive.OptionalSource;
import app.reactive.ResultStream;

import app.internal.SchedulerHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class PaymentSyncFunction implements Combiner {
    public final ChatRepository service;
    public final int kind;

    public PaymentSyncFunction(ChatRepository chatRepository, int i) {
        this.kind = i;
        this.service = chatRepository;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PaymentSyncData objects = (PaymentSyncData) obj;
                    ChatRepository chatRepository = this.service;
                    chatRepository.getClass();
                    AccountId accountId = objects.accountId;
                    OptionalSource cached = OptionalSource.from(
                            (PaymentGroup) ((StreamCombiner) chatRepository.combiner).source.entries.get(accountId));
                    ArrayList items = objects.items;
                    Binder collected;
                    // A null or empty item list skips the grouping and goes on with an empty map,
                    // so the later steps still run.
                    if (items != null && !items.isEmpty()) {
                        // Each item is expanded by kind 3, the default branch, which gives an
                        // empty stream for a response with null items.
                        ItemStream expanded = ItemStream.from(items).mapEach(new PaymentSyncFunction(chatRepository, 3));
                        ActionAdapter grouping = new ActionAdapter(0);
                        expanded.getClass();
                        int bufferSize = ResultStream.BUFFER_SIZE;
                        SchedulerHolder.checkPositive(bufferSize, "bufferSize");
                        ItemStream grouped = ByteUtils.wrapStream(new BufferedMapStream(expanded, grouping, bufferSize, 0));
                        ResultMapper groupMapper = new ResultMapper(1);
                        grouped.getClass();
                        ItemStream mapped = ByteUtils.wrapStream(new MappedStream(grouped, groupMapper, 2));
                        MapperAdapter secondAdapter = new MapperAdapter(28);
                        FunctionAdapter2 firstAdapter = new FunctionAdapter2(28);
                        mapped.getClass();
                        // CollectSingle reduces the grouped stream to one value using the two
                        // adapters; the empty branch gives Collections.EMPTY_MAP in its place.
                        O1_2 collector = new O1_2(17, firstAdapter, secondAdapter);
                        collected = ByteUtils.wrapSingle(new CollectSingle(mapped, collector));
                    } else {
                        collected = Binder.of(Collections.EMPTY_MAP);
                    }
                    DispatchingCallback callback = new DispatchingCallback(13, chatRepository, objects);
                    collected.getClass();
                    Binder dispatched = ByteUtils.wrapSingle(new ChainedBinder(collected, callback, 0));
                    ActionHandler handler = new ActionHandler(objects, 18);
                    dispatched.getClass();
                    Binder handled = ByteUtils.wrapSingle(new ChainedBinder(dispatched, handler, 1));
                    // Kind 2 comes last in the fallback chain only, so a freshly built group
                    // reaches the cache step, while a cached group is returned without it.
                    PaymentSyncFunction saver = new PaymentSyncFunction(chatRepository, 2);
                    handled.getClass();
                    return cached.orElse(ByteUtils.wrapSingle(new ChainedBinder(handled, saver, 0))).toStream();
                }
            case 1:
                {
                    Collection collection = (Collection) obj;
                    ChatRepository chatRepository1 = this.service;
                    chatRepository1.getClass();
                    // Each record goes through kind 0, and the results are gathered into one list
                    // before it becomes a stream again.
                    return ItemStream.from(collection).mapEach(new PaymentSyncFunction(chatRepository1, 0)).toList().toStream();
                }
            case 2:
                {
                    PaymentGroup group = (PaymentGroup) obj;
                    ChatRepository chatRepository2 = this.service;
                    chatRepository2.getClass();
                    Binder single = Binder.of(group);
                    // This is the same PaymentCache whose entries kind 0 reads; the DispatchTask
                    // built from it and the group becomes a completable combined with the default
                    // scheduler.
                    PaymentCache cache = ((StreamCombiner) chatRepository2.combiner).source;
                    cache.getClass();
                    DispatchTask task = new DispatchTask(14, cache, group);
                    Completable saveAction = ByteUtils.wrapCompletable(new SourceRunner(task, 2));
                    DefaultScheduler scheduler = SchedulerHolder.defaultScheduler;
                    saveAction.getClass();
                    Completable completable = ByteUtils.wrapCompletable(new CompletableOperator(7, saveAction, scheduler));
                    single.getClass();
                    Objects.requireNonNull(completable);
                    CompletableAdapter adapter = new CompletableAdapter(completable, 27);
                    return ByteUtils.wrapSingle(new ChainedBinder(single, adapter, 0));
                }
            default:
                ItemListResponse matchResponse = (ItemListResponse) obj;
                ChatRepository matchFlow = this.service;
                matchFlow.getClass();
                // A response with null items gives an empty stream rather than failing; otherwise
                // each item is mapped through a DispatchingCallback (tag 11) that also holds the
                // repository and the whole response.
                return matchResponse.items == null ?
                        ByteUtils.wrapStream(EmptyStream.INSTANCE) :
                        ByteUtils.wrapStream(new MappedStream(ItemStream.from(matchResponse.items),
                                new DispatchingCallback(11, matchFlow, matchResponse), 1));
        }
    }
}
