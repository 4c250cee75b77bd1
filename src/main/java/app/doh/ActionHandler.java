/*
 * Turns one object into many small callbacks: the `kind` chosen at construction decides which
 * branch of `accept`, `apply` or `test` runs and how `target` is cast. Other classes build an
 * instance with a target and a kind and pass it to a stream operator. `StateHolder`, for example,
 * uses kind 0 as the mapper that clears the status repository on each lifecycle event. Within
 * `apply`, kind 6 builds a kind 7 handler for each account, and kinds 19 and 18 chain: 19 pairs a
 * payment list with a map, and 18 turns that pair into a `PaymentGroup`. Each instance holds no
 * mutable state of its own.
 */
package app.doh;

import app.accounts.Account;
import app.chat.ChatFeed;
import app.clients.ClientProvider;
import app.conditions.Predicate;
import app.controllers.Controller;
import app.controllers.Filter;
import app.conversation.ChatSession;
import app.data.CallRecord;
import app.data.ConfigHolder;
import app.data.Fee;
import app.data.ListResponse;
import app.data.OrderExtras;
import app.data.OrderRecord;
import app.data.ScheduleRequest;
import app.data.SearchCriteria;
import app.data.Transaction;
import app.data.TransactionType;
import app.dispatch.Dispatcher;
import app.callbacks2.DispatchingCallback;
import app.driver.details.TaggedDispatcher;
import app.envelopes.EnvelopeHolder;
import app.envelopes.EnvelopeRouter;
import app.envelopes.EnvelopeSubscriber;
import app.fetching.ResultFetcher;
import app.forms.Form;
import app.inject.Provider;
import app.jobs.PipelineTask;
import app.lazy.Lazy;
import app.logging.Logger2;
import app.driver3.LogoutHandler;
import app.mapping.CardListHolder;
import app.ride.state.MappingFunction;
import app.session.di.MessageHandlerRegistry;
import app.model.AccountId;
import app.model.ClientEvent;
import app.model.LoadState;
import app.model.Money;
import app.model.RecordStatus;
import util.IndexedPair;
import app.payments.PaymentEvent;
import app.payments.PaymentGroup;
import app.processing.ProcessorAction;
import app.processing.ProcessorHolder;
import app.publishing.Publisher;
import app.adapters.PaymentRepository;
import app.registry.ProviderHolder;
import app.adapters.RegistryHolder;
import app.repository.OperationTask;
import app.repository.StatusRepository;
import app.requests.ServiceRequest;
import app.topup.DispatchRunnable;
import app.rx.bridge.MappedSource;
import app.rx.completable.ActionRunner;
import app.rx.completable.CompletedResult;
import app.rx.completable.SourceRunner;
import app.rx.core.Binder;
import app.rx.core.Completable;
import app.rx.core.ResultValue;
import app.rx.core.Stream;
import app.rx.core.SystemClock;
import app.threeds.DefaultScheduler;
import app.rx.functions.Callback;
import app.rx.functions.Combiner;
import app.rx.functions.Listener;
import app.telemetry.ByteUtils;
import app.rx.internal.SchedulerHolder;
import app.rx.maybe.CompletableResult;
import app.rx.maybe.EmptyResult;
import app.rx.maybe.FlatMapResult;
import app.rx.maybe.MaybeConvertible;
import app.rx.maybe.ResultWrapper;
import app.rx.maybe.Transform;
import app.rx.schedulers.Clocks;
import app.rx.single.MapFunction;
import app.rx.single.ReplacedFetch;
import app.rx.subjects.Source;
import app.search.SearchIndex;
import app.domain.SearchType;
import app.services.ServiceCall;
import app.session.AccountHolder;
import app.payment2.AccountSession;
import app.session.PaymentHolder;
import app.rx.bridge.SingletonHolder;
import app.wiring.RetryAction;
import app.wiring.Wiring;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * One class for every kind keeps callers to a single type, but a kind must match the interface
 * method that is called: an `accept` kind passed to `apply` falls into `apply`'s default branch
 * and fails its cast.
 */
public final class ActionHandler implements Combiner, Callback, Listener, Filter, Predicate {
   /**
    * Selects the branch in every interface method; it is fixed for the life of the instance.
    */
   public final int kind;
   /**
    * The object each branch casts and acts on; its real type depends on `kind`, so a mismatched
    * pair throws ClassCastException at call time.
    */
   public final Object target;

   public ActionHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Shortcut for the retry mapper: it fixes kind 12, whose `apply` branch wraps this `Binder`
    * with a clock-driven retry.
    */
   public ActionHandler(Binder target) {
      this.kind = 12;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      this.target = target;
   }

   @Override
   public void accept(Object aValue) {
      switch (this.kind) {
         case 1:
            // Kind 1: a failed DoH request is wrapped with a fixed message and pushed to the
            // client's subject as an error, so subscribers see the cause chained under one
            // message.
            Throwable requestError = (Throwable)aValue;
            DohClient dohClient = (DohClient)this.target;
            RuntimeException wrapped = new RuntimeException("Error on DoH request.", requestError);
            dohClient.subject.emitError(wrapped);
            break;
         case 3:
            // Kind 3: the signal's value is ignored, and both the primary and the secondary slot
            // are reset to an empty Optional so neither keeps a stale account.
            SingletonHolder resetSignal = (SingletonHolder)aValue;
            AccountSession session = (AccountSession)this.target;
            session.primary.emit(Optional.empty());
            session.secondary.emit(Optional.empty());
            break;
         case 9:
            // Kind 9 forwards each search type unchanged into the target source.
            Source source = (Source)this.target;
            source.emit((SearchType)aValue);
            break;
         case 15:
            // Kind 15 fires the subscriber's callback at most once: a null value means normal
            // completion and a non-null value an error. The callback is then cleared, so later
            // calls find it null and do nothing.
            Throwable failure = (Throwable)aValue;
            EnvelopeSubscriber subscriber = (EnvelopeSubscriber)this.target;
            if (subscriber.callback != null) {
               if (failure == null) {
                  subscriber.callback.complete();
               } else {
                  subscriber.callback.onError(failure);
               }

               subscriber.callback = null;
            }
            break;
         default:
            // Any kind not listed above treats the value as a failure from a status update and
            // logs it through the registry's logger.
            Throwable updateError = (Throwable)aValue;
            Logger2 logger = (Logger2)((RegistryHolder)this.target).logger;
            logger.logError("Update status Failed.", updateError);
      }
   }

   @Override
   public Object apply(Object aValue) {
      Object result;
      ResultValue maybe;
      switch (this.kind) {
         case 0:
            // Kind 0 ignores the signal. It gets a fresh repository from the provider on each call
            // and returns a Completable that runs its pipeline task.
            SingletonHolder statusSignal = (SingletonHolder)aValue;
            StatusRepository statusRepository = (StatusRepository)((Provider)this.target).get();
            PipelineTask statusTask = new PipelineTask(statusRepository, 24);
            result = ByteUtils.assembleCompletable(new SourceRunner(statusTask, 2));
            return result;
         case 2:
            // Kind 2 turns a retry count into a Completable that runs the wiring's retry action
            // for that count.
            int count = (Integer)aValue;
            Wiring wiring = (Wiring)this.target;
            RetryAction retryAction = new RetryAction(wiring, count);
            result = ByteUtils.assembleCompletable(new ActionRunner(retryAction, 0));
            return result;
         case 5:
            // Kind 5 runs the schedule operation through the payment dispatcher and applies the
            // default scheduler. It then yields the original request, so the chain carries the
            // request itself on after the side effect.
            ScheduleRequest scheduleRequest = (ScheduleRequest)aValue;
            Dispatcher dispatcher = (Dispatcher) ((PaymentHolder)this.target).dispatcher;
            OperationTask scheduleTask = new OperationTask(5, dispatcher, scheduleRequest);
            Completable scheduled = ByteUtils.assembleCompletable(new SourceRunner(scheduleTask, 2));
            DefaultScheduler defaultScheduler = SchedulerHolder.DEFAULT_SCHEDULER;
            return ByteUtils.assembleCompletable(new Transform(7, scheduled, defaultScheduler)).orDefault(scheduleRequest);
         case 6:
            // Kind 6 checks an account against a freshly created account collection by mapping it
            // through a kind 7 handler. The result holds the account only if the collection
            // contains it.
            Account account = (Account)aValue;
            Binder accounts = ((AccountHolder)this.target).provider.create();
            ActionHandler containsCheck = new ActionHandler(account, 7);
            result = ByteUtils.assembleResult(new MapFunction(accounts, containsCheck, 0));
            return result;
         case 7:
            // Kind 7 checks membership with `Collection.contains` and so with `equals`. For
            // example, if `known` is [A, B] and `expected` equals B, B is emitted; if `expected`
            // is C, the result is empty.
            Collection known = (Collection)aValue;
            Account expected = (Account)this.target;
            if (known.contains(expected)) {
               result = ResultValue.just(expected);
            } else {
               result = ByteUtils.assembleResult(EmptyResult.INSTANCE);
            }

            return result;
         case 8:
            // Kind 8 resets the session on a clear signal. It builds four steps, for disposables,
            // the cache map, the index map and the holder's store, and merges them into the single
            // Completable that is returned.
            SingletonHolder clearSignal = (SingletonHolder)aValue;
            DispatchRunnable clearDisposables = new DispatchRunnable(((SessionState)this.target).scheduler, 8);
            SourceRunner disposablesRunner = new SourceRunner(clearDisposables, 2);
            Completable disposablesStep = ByteUtils.assembleCompletable(disposablesRunner);
            HashMap cacheMap = ((SessionState)this.target).cache;
            PipelineTask clearCache = new PipelineTask(cacheMap, 21);
            SourceRunner cacheRunner = new SourceRunner(clearCache, 2);
            Completable cacheStep = ByteUtils.assembleCompletable(cacheRunner);
            HashMap indexMap = ((SessionState)this.target).index;
            PipelineTask clearIndex = new PipelineTask(indexMap, 21);
            SourceRunner indexRunner = new SourceRunner(clearIndex, 2);
            Completable indexStep = ByteUtils.assembleCompletable(indexRunner);
            DispatchRunnable clearStore = new DispatchRunnable(((SessionState)this.target).holder.store, 4);
            SourceRunner storeRunner = new SourceRunner(clearStore, 2);
            Completable storeStep = ByteUtils.assembleCompletable(storeRunner);
            Completable[] steps = new Completable[]{disposablesStep, cacheStep, indexStep, storeStep};
            return Completable.merge(steps);
         case 10:
            // Kind 10 runs a service call for the request and completes when that operation
            // completes.
            ServiceRequest serviceRequest = (ServiceRequest)aValue;
            ServiceCall serviceCall = (ServiceCall)this.target;
            OperationTask serviceTask = new OperationTask(7, serviceCall, serviceRequest);
            return ByteUtils.assembleCompletable(new SourceRunner(serviceTask, 2));
         case 11:
            // Kind 11 maps each item of a list response through the search index. A null item list
            // becomes an empty list, so the caller always gets a list and never null.
            Collection responseItems = ((ListResponse)aValue).items;
            if (responseItems == null) {
               responseItems = new ArrayList();
            }

            MappingFunction mapping = new MappingFunction((SearchIndex)this.target, 19);
            return (List)responseItems.stream().map(mapping).collect(Collectors.toList());
         case 12:
            // Kind 12 ignores the tick value and rebuilds the target binder with a retry callback
            // tied to the default clock.
            Long tick = (Long)aValue;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            SystemClock clock = Clocks.DEFAULT;
            Binder retried = (Binder)this.target;
            DispatchingCallback retry = new DispatchingCallback(clock, retried);
            return ByteUtils.assembleBinder(new ReplacedFetch(retried, retry, 2));
         case 13:
            // Kind 13 reads the active tariff at call time. Optional.ofNullable turns a missing
            // tariff into an empty Optional rather than a null.
            SingletonHolder configSignal = (SingletonHolder)aValue;
            ConfigHolder config = (ConfigHolder)((MessageHandlerRegistry)this.target).dispatcher.activeTariff;
            return Optional.ofNullable(config);
         case 14:
            ChatFeed feed = (ChatFeed)aValue;
            Object routed = ((EnvelopeRouter)this.target).route(feed);
            return routed;
         case 16:
            // Kind 16 publishes the event synchronously, before any subscription, and then returns
            // a Completable that is already complete.
            ClientEvent event = (ClientEvent)aValue;
            ((Publisher)((EnvelopeHolder)this.target).gateway).publish(event);
            result = ByteUtils.assembleCompletable(CompletedResult.INSTANCE);
            return result;
         case 18:
            // Kind 18 builds a payment group from the order's id and status and from the pair's
            // list and map. The label is null when the order has no extras.
            IndexedPair pair = (IndexedPair)aValue;
            OrderRecord order = (OrderRecord)this.target;
            OrderExtras extras = order.extras;
            PaymentGroup group = new PaymentGroup(order.orderId, order.status, (List)pair.first, (Map)pair.second, extras != null ? extras.label : null);
            return group;
         case 19:
            // Kind 19 pairs an incoming payment list with the fixed map held as target; that pair
            // is the input kind 18 expects.
            List payments = (List)aValue;
            IndexedPair paired = new IndexedPair(payments, (Map)this.target);
            return paired;
         case 21:
            // Kind 21 maps each pending entry through the store's client dispatcher. An empty set
            // completes at once without touching the entry store.
            Collection pendingEntries = (HashSet)aValue;
            ProviderHolder providerHolder = (ProviderHolder)this.target;
            if (!pendingEntries.isEmpty()) {
               EntryStore entryStore = (EntryStore)providerHolder.entryStore;
               Stream entryStream = Stream.fromIterable(pendingEntries);
               ClientProvider clients = entryStore.clients;
               TaggedDispatcher dispatchEntry = new TaggedDispatcher(clients, 29);
               result = ByteUtils.assembleCompletable(new MappedSource(entryStream, dispatchEntry));
            } else {
               result = ByteUtils.assembleCompletable(CompletedResult.INSTANCE);
            }

            return result;
         case 22:
            // Kind 22: on success it merges the chat session's two processor actions and turns the
            // result into a maybe, unwrapping the value directly when the merged Completable is
            // convertible. On failure it emits the value carried by the load state.
            LoadState loadState = (LoadState)aValue;
            ResultFetcher fetcher = (ResultFetcher)this.target;
            if (loadState.success) {
               ProcessorHolder processor = ((LogoutHandler)((Lazy)fetcher.session).provider).session;
               ChatSession chatSession = processor.locationService;
               ProcessorAction firstAction = new ProcessorAction(chatSession, 0);
               ProcessorAction secondAction = new ProcessorAction(chatSession, 1);
               Completable merged = processor.merge(firstAction, secondAction);
               if (merged instanceof MaybeConvertible) {
                  MaybeConvertible convertible = (MaybeConvertible)merged;
                  maybe = ByteUtils.assembleResult(new ResultWrapper(convertible.value));
               } else {
                  maybe = ByteUtils.assembleResult(new CompletableResult(merged, 4));
               }
            } else {
               maybe = ResultValue.just(loadState.value);
            }

            return maybe;
         case 23:
            // Kinds 23 to 25 hand the account id to the target's own `resolve`; only the target
            // type differs.
            return ((BackgroundClientHolder)this.target).resolve((AccountId)aValue);
         case 24:
            return ((AccountLookup)this.target).resolve((AccountId)aValue);
         case 25:
            return ((Resolver)this.target).resolve((AccountId)aValue);
         case 26:
            // Kind 26 computes a fee for TRANSACTIONAL transactions only; anything else, or a null
            // base or transaction, yields an empty Optional.
            Transaction transaction = (Transaction)aValue;
            Money base = (Money)this.target;
            Object total = null;
            if (base != null && transaction != null && transaction.type == TransactionType.TRANSACTIONAL) {
               long fixedSum = 0L;
               double percentSum = 0.0D;
               List fees = transaction.items;
               Iterator feeIterator;
               // A null fee list is treated as empty, which leaves both sums at zero and so gives
               // an empty result.
               if (fees == null) {
                  feeIterator = Collections.EMPTY_LIST.iterator();
               } else {
                  feeIterator = fees.iterator();
               }

               while(feeIterator.hasNext()) {
                  Fee fee = (Fee)feeIterator.next();
                  fixedSum += fee.fixedAmount;
                  percentSum += fee.percentage;
               }

               // The percentage sum applies to the base amount and is rounded, then added to the
               // fixed sum. For example, base 1000 with fees (fixed 50, 2.5%) and (fixed 0, 1.0%)
               // gives round(1000 × 3.5 / 100) = 35, plus 50, so 85. A total of zero or below
               // yields an empty Optional.
               fixedSum = Math.round(base.amount.longValue() * percentSum / 100.0D) + fixedSum;
               if (fixedSum > 0L) {
                  total = new Money(Long.valueOf(fixedSum), base.currency);
               }
            }

            return Optional.ofNullable(total);
         default:
            // Any kind not listed takes the first emission of the card list and then looks up the
            // payment event's account against it.
            PaymentEvent paymentEvent = (PaymentEvent)aValue;
            PaymentRepository paymentRepository = (PaymentRepository)this.target;
            AccountId paymentAccount = paymentEvent.accountId;
            ResultValue firstCards = ((CardListHolder)paymentRepository.cardList).observe().firstElement();
            DispatchingCallback lookup = new DispatchingCallback(17, paymentRepository, paymentAccount);
            return ByteUtils.assembleResult(new FlatMapResult(firstCards, lookup, 0));
      }
   }

   /**
    * Marks the target controller inactive when the stream it watches finishes.
    */
   @Override
   public void onFinished() {
      ((Controller)this.target).active = false;
   }

   @Override
   public boolean test(Object aValue) {
      boolean matches;
      boolean nameOk;
      boolean phoneOk;
      boolean emailOk;
      boolean addressOk;
      boolean cityOk;
      boolean zipOk;
      boolean countryOk;
      boolean result;
      switch (this.kind) {
         case 4:
            // Kind 4 compares the record's status by identity with the target status, which holds
            // for enum constants.
            RecordStatus status = ((CallRecord)aValue).status;
            if (status == (RecordStatus)this.target) {
               matches = true;
            } else {
               matches = false;
            }

            result = matches;
            break;
         default:
            // Any other kind passes only when every field the criteria mark as required is
            // non-null on the form. The id check decides first; fields that are not required
            // always pass.
            SearchCriteria criteria = (SearchCriteria)aValue;
            Form form = (Form)this.target;
            if (criteria.nameRequired && (String)form.name == null) {
               nameOk = false;
            } else {
               nameOk = true;
            }

            if (criteria.phoneRequired && (String)form.phone == null) {
               phoneOk = false;
            } else {
               phoneOk = true;
            }

            if (criteria.emailRequired && (String)form.email == null) {
               emailOk = false;
            } else {
               emailOk = true;
            }

            if (criteria.addressRequired && (String)form.address == null) {
               addressOk = false;
            } else {
               addressOk = true;
            }

            if (criteria.cityRequired && (String)form.city == null) {
               cityOk = false;
            } else {
               cityOk = true;
            }

            if (criteria.zipRequired && (String)form.zip == null) {
               zipOk = false;
            } else {
               zipOk = true;
            }

            if (criteria.countryRequired && (String)form.country == null) {
               countryOk = false;
            } else {
               countryOk = true;
            }

            if (criteria.idRequired && (String)form.id == null) {
               result = false;
            } else if (nameOk && phoneOk && emailOk && addressOk && cityOk && zipOk && countryOk) {
               result = true;
            } else {
               result = false;
            }
      }

      return result;
   }
}
