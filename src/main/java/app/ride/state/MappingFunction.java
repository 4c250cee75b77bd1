/*
 * Dispatches on kind to one of 26 unrelated conversions, each casting the argument and the context
 * to the types its branch needs. A value of the wrong type for the chosen kind therefore throws
 * ClassCastException. Branches include pricing (0 expands a rule's nested rules into fee quotes,
 * as used by PriceCalculator.collectMatchingTotal, and 7 computes a fare) and forwarding events to
 * a bus held by the context (6, 17, 18, 20 to 22). Others look up channels or lists (2 to 5), wire
 * presenters and screens (1, 15, 16, 23), or build models (10 to 14, 19, 24).
 */
package app.ride.state;

import app.adapters.StoreAdapter;
import app.bus.Holder;
import app.bus.ReplayKey;
import app.bus.SourceKey;
import app.bus.channel.Channel;
import app.bus.flow.FlowAdapter;
import app.bus.replay.ChannelHolder;
import app.chat.ChatFeed;
import app.coroutines.CoroutineSuspendUtil;
import app.model.AccountId;
import app.core.Event2;
import app.model.Money;
import app.model.PricingRule;
import app.data.Address;
import app.data.BalanceEntry;
import app.data.DriverEvent;
import app.data.OfferEvent;
import app.data.OrderStatus;
import app.data.PaymentMethod2;
import app.data.ProfileUpdate;
import app.data.SearchRequest;
import app.data.SessionEvent;
import app.data.ConnectionEvent;
import app.data.OrderStatus2;
import app.data.Transaction;
import app.data.TransactionCategory;
import app.doh.ActionHandler;
import app.doh.EntryStore;
import app.driver.details.CreditPresenter;
import app.driver.details.MapperAdapter;
import app.driver.details.DriverMainPresenter;
import app.events.UiEvent;
import app.event.EventHub;
import app.fare.FareCalc;
import app.math.NumberFormatStyle;
import app.math.ScaleContext;
import app.math.ScaleRequest;
import app.nav.NavHost;
import pages.Page;
import app.page.events.PageAction;
import app.page.events.PageActionEvent;
import app.payment.Operation;
import app.payment.OperationType;
import app.payment.auth.AuthorizationHandler;
import app.payment3.CardDetails;
import app.payment3.CardListItem;
import app.presentation.FieldExtractor;
import app.report.ReportRow;
import app.report.presenter.ReportPresenter;
import app.rx.core.Completable;
import app.rx.DefaultRetry;
import reactive.ResultValue;
import app.rx.deferred.DeferredCall;
import app.rx.ops.ResultTransform;
import app.screen.factory.TopLevelScreenSupplier;
import app.search.SearchQuery;
import app.domain.SearchType;
import app.select.Selectable;
import app.select.model.SelectionState;
import app.session.SessionContext;
import app.signal.SignalEvent;
import app.sort.SortConfig;
import app.sort.SortedItem;
import app.keys.LongKeyExtractor;
import app.keys.KeyHolder;
import app.support.Config;
import app.support.PageLookup;
import app.telemetry.ByteUtils;
import app.text.TextFormat;
import app.screen.factory.NavigationConsumer;
import app.ui.factory.ListActionFactory;
import app.ui.factory.ActionRunner;
import app.ui.model.CardViewModel;
import app.util.SortedList;
import app.util.StringUtils;
import app.events3.SessionEventHandler;
import app.events3.ConnectionEventHandler;
import app.events3.DriverEventHandler;
import app.events3.OfferEventHandler;
import app.wiring.hub.WiringHub;
import app.topup.ProviderScreen;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Mapping function whose behaviour is selected by {@code kind}.
 */
public final class MappingFunction implements Function {

	/**
	 * Set once at construction; its type is fixed by kind, for example a Money for kind 0, a
	 * NavHost for 1 and a map for 2.
	 */
	public final Object context;
	public final int kind;

	public MappingFunction(Object context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object apply(Object object) {
		switch (this.kind) {
			case 0:
				PricingRule rule = (PricingRule) object;
				Collection<PricingRule> rules = rule.rules;
				// A null nested-rule collection becomes an empty stream. Each nested rule is
				// mapped by RideStateMapper together with the outer rule and the context Money,
				// filtered by RideFilterPredicate selector 2, and the list is finished by
				// ActivityFieldExtractor selector 3.
				return (rules == null ? Stream.<PricingRule>empty() :
						                        rules.stream()).map(new RideStateMapper(1, rule, (Money) this.context))
						       .filter(new RideFilterPredicate(2)).collect(Collectors.collectingAndThen(Collectors.toList(), new ActivityFieldExtractor(3)));
			case 1:
				final String mapperName = (String) object;
				final NavHost navHost = (NavHost) this.context;
				// getClass() on a null context throws NullPointerException here, before any
				// lookup; the same call in later branches does the same.
				navHost.getClass();
				// The page is looked up by name within the region from the global Config. Only a
				// found page emits LOAD_PAGE_BODY and yields true; a missing page yields false and
				// emits nothing.
				Page page = PageLookup.find(mapperName, Config.get().region);
				if (page != null) {
					PageAction pageEvent = PageAction.LOAD_PAGE_BODY;
					PageActionEvent pae = new PageActionEvent(pageEvent, page);
					navHost.router.events.emit(pae);
					return true;
				}
				return false;
			case 2:
				final SourceKey key = (SourceKey) object;
				java.util.Map<SourceKey, java.util.List<?>> sourceMapping = (java.util.Map<SourceKey, java.util.List<?>>) this.context;
				// A key absent from the map gives an empty stream instead of null.
				java.util.List<?> result = sourceMapping.get(key);
				return result != null ? result.stream() : Stream.empty();
			case 3:

				Holder mapper = (Holder) object;
				// The argument only has to be a Holder; the new flow wraps the channel of the
				// context holder.
				Channel channel = ((Holder) this.context).channel;
				return new FlowAdapter(channel);
			case 4:
				ReplayKey holder = (ReplayKey) object;
				// Works like kind 3, but reaches the channel through the ChannelHolder's inner
				// holder.
				Channel replayChan = ((ChannelHolder) this.context).inner.channel;
				return new FlowAdapter(replayChan);
			case 5:
				ReplayKey replayKey = (ReplayKey) object;
				// Every key maps to the same context list instance.
				return ((java.util.ArrayList<?>) this.context);
			case 6:
				final Event2 event = (Event2) object;
				final EventHub eventHub = (EventHub) this.context;
				// TRUE is returned unconditionally, so it says nothing about delivery; kinds 17,
				// 18 and 20 to 22 follow the same pattern with their own context's emitter.
				eventHub.bus.emit(event);
				return Boolean.TRUE;
			case 7:
				OrderStatus order = (OrderStatus) object;
				// The fare is computed as of the time read from the session's time source during
				// this call.
				return FareCalc.computeFare(order, ((SessionContext) this.context).timeSource.currentTime());
			case 8:
				AccountId aid = (AccountId) object;
				// Returns the captured Long whatever account id is passed.
				return (Long) this.context;
			case 9:
				Long amount = (Long) object;
				SortConfig obtained = (SortConfig) this.context;
				LongKeyExtractor lke = new LongKeyExtractor(4);
				// Sorts by LongKeyExtractor selector 4 and breaks ties with FieldExtractor
				// selector 26. The whole chain is then reversed, so both keys sort descending.
				// Each call builds a new empty SortedList.
				Comparator comparator2 = Comparator.comparingLong(lke)
						                         .thenComparing(new FieldExtractor(26)).reversed();
				SortedList sortedList = new SortedList(comparator2);
				return sortedList;
			case 10:
				OperationType operationType = (OperationType) object;
				KeyHolder store = (KeyHolder) this.context;
				AccountId accountId2 = (AccountId) store.key;
				// Pairs the account id stored as the context holder's key with the incoming
				// operation type.
				return new SortedItem(accountId2, operationType);
			case 11:
				// The first item supplies the displayed fields and the display name used to fetch
				// every stored entry of its group. Those entries are then checked against the
				// screen's selected ids.
				ProviderScreen screen = (ProviderScreen) this.context;
				screen.getClass();
				Collection<CardListItem> items = (Collection<CardListItem>) object;
				// The collection must be non-empty, because next() on an empty iterator throws
				// NoSuchElementException.
				CardListItem first = items.iterator().next();
				StoreAdapter adapter = (StoreAdapter) screen.adapter;
				Collection<CardListItem> entries = ((EntryStore) adapter.entries).getEntries(first.getDisplayName());
				java.util.List<AccountId> selectedIds = (java.util.List<AccountId>) screen.selectedIds;
				// true when an active entry is among the selected ids
				boolean hasActiveSelectedEntry = false;
				// Checks whether any active entry of the group is selected; the scan stops at the
				// first hit.
				if (selectedIds != null && !selectedIds.isEmpty()) {
					for (CardListItem candidate : entries) {
						CardDetails candidateDetails = (CardDetails) candidate.value;
						if (candidateDetails.active && selectedIds.contains(candidateDetails.id)) {
							hasActiveSelectedEntry = true;
							break;
						}
					}
				}
				boolean noSelection = selectedIds.isEmpty();
				StoreAdapter adapter2 = (StoreAdapter) screen.adapter;
				Collection<CardListItem> entries2 = ((EntryStore) adapter2.entries).getEntries(first.getDisplayName());
				CardListItem entry = null;
				if (!selectedIds.isEmpty()) {
					for (CardListItem candidate : entries2) {
						if (selectedIds.contains(((CardDetails) candidate.value).id)) {
							entry = candidate;
							break;
						}
					}
				}
				// True when ids are selected but none belongs to this group. With selected [A] and
				// entries B and C it is true; an empty selection gives noSelection true and this
				// flag false.
				boolean selectionMissing = !noSelection && entry == null;
				// Only the first selected entry in store order decides this flag, which is true
				// when that entry's status is ACCEPTED_PENDING.
				boolean selectedForEntry = entry != null && ((CardDetails) entry.value).status == OrderStatus2.ACCEPTED_PENDING;
				CardDetails details = (CardDetails) first.value;
				Address address = details.address;
				String description = TextFormat.prefixed("* ", details.description);
				String region2 = details.region;
				String district = details.district;
				// Region and district are joined with '/' only when both have text; otherwise the
				// text is null.
				String effectiveText = StringUtils.hasText(region2) && StringUtils.hasText(district) ? TextFormat.join(region2, "/", district) : null;
				boolean expired = details.status == OrderStatus2.EXPIRED;
				return new CardViewModel(first.getDisplayName(), address, description, effectiveText, selectionMissing, selectedForEntry, noSelection, expired, hasActiveSelectedEntry);
			case 12:
				Transaction transaction = (Transaction) object;
				AuthorizationHandler authorizationHandler = (AuthorizationHandler) this.context;
				authorizationHandler.getClass();
				// A different category is reported to the handler's error sink, and the Operation
				// below is still built from the transaction.
				if (transaction.category != TransactionCategory.ORDER_AUTHORIZATION_WALLET)
					authorizationHandler.errors.report(
							new IllegalArgumentException(
									"Wrong category of authorization transaction. TransactionCategory = " + transaction.category));
				Money wallet = new Money(transaction.amount, transaction.currency);
				AccountId walletId = transaction.accountId;
				// hold is built from the whole transaction and wallet from its plain amount and
				// currency; kind 14 passes the equivalent values in the same two positions.
				Money hold = new Money(transaction);
				OperationType operationType1 = OperationType.AUTHORIZATION;
				TransactionCategory tc3 = transaction.category;
				PaymentMethod2 pm3 = transaction.paymentMethod;
				long ts5 = transaction.time;
				String details3 = transaction.description;
				return new Operation(walletId, hold, wallet, operationType1, tc3, pm3, ts5, details3);
			case 13:
				BalanceEntry entry10 = (BalanceEntry) object;
				ReportPresenter mapper13 = (ReportPresenter) this.context;
				mapper13.getClass();
				// The last argument inverts the entry's hidden flag, so a hidden entry gives
				// false.
				return new ReportRow(entry10.accountId, entry10.amount, entry10.title, entry10.subtitle, entry10.footnote, entry10.caption, entry10.note, !entry10.hidden);
			case 14:
				Transaction transaction20 = (Transaction) object;
				ReportPresenter mapper20 = (ReportPresenter) this.context;
				mapper20.getClass();
				AccountId aid20 = transaction20.accountId;
				Money total20 = new Money(transaction20);
				Money amount20 = new Money(transaction20.amount, transaction20.currency);
				TransactionCategory category20 = transaction20.category;
				OperationType type20;
				// Without a category, CREDIT payments count as top-ups and every other payment
				// method counts as a payment.
				if (category20 == null) {
					type20 = transaction20.paymentMethod == PaymentMethod2.CREDIT ?
							         OperationType.TOP_UP :
							         OperationType.PAYMENT;
				} else {
					// categories are matched by their ordinal position
					int ordinal = category20.ordinal();
					// The ordinals follow TransactionCategory's declaration order, so inserting or
					// reordering constants changes this mapping. Ordinal 1 is a top-up, 16 and 32
					// are fines, 39 is a top-up only when paid by CREDIT, and every other ordinal
					// is a payment.
					if (ordinal == 1) {
						type20 = OperationType.TOP_UP;
					} else if (ordinal == 16 || ordinal == 32) {
						type20 = OperationType.FINE;
					} else if (ordinal == 39 && transaction20.paymentMethod == PaymentMethod2.CREDIT) {
						type20 = OperationType.TOP_UP;
					} else {
						type20 = OperationType.PAYMENT;
					}
				}
				TransactionCategory category21 = transaction20.category;
				PaymentMethod2 pm20 = transaction20.paymentMethod;
				long ts20 = transaction20.time;
				String details20 = transaction20.description;
				return new Operation(aid20, total20, amount20, type20, category21, pm20, ts20, details20);
			case 15:

				java.util.List<Operation> operations = (java.util.List<Operation>) object;
				CreditPresenter mapper15 = (CreditPresenter) this.context;
				ActionRunner creditInteractor = mapper15.creditInteractor;
				creditInteractor.getClass();
				ListActionFactory listActionFactory = new ListActionFactory(creditInteractor, operations, 1);
				NavigationConsumer actionFactory = new NavigationConsumer(creditInteractor, 5);
				// The executor's ResultValue goes through ResultTransform with MapperAdapter
				// selector 23 before ByteUtils.wrapResult wraps it.
				ResultValue resultValue = creditInteractor.executor.execute(mapper15, listActionFactory, actionFactory);

				MapperAdapter mapperAdapter = new MapperAdapter(23);
				ResultTransform resultValueMapper = new ResultTransform(4, resultValue, mapperAdapter);
				return ByteUtils.wrapResult(resultValueMapper);
			case 16:
				Boolean batteryRestricted = (Boolean) object;
				DriverMainPresenter mapper2 = (DriverMainPresenter) this.context;
				Completable completable;
				// The Boolean is unboxed, so a null argument throws NullPointerException. When
				// restricted, the resolve dialog is shown and the result comes from the current
				// jobsCountRelay value. Otherwise the action flow factory handles actions with a
				// top-level screen supplier.
				if (batteryRestricted) {
					mapper2.showDialog(UiEvent.SHOW_BACKGROUND_RESTRICTION_RESOLVE);
					completable = mapper2.jobsCountRelay.current().asCompletable();
				} else {
					ActionRunner actionFlowFactory = mapper2.actionFlowFactory;
					actionFlowFactory.getClass();
					TopLevelScreenSupplier topLevelScreenSupplier = new TopLevelScreenSupplier(actionFlowFactory, 10);
					NavigationConsumer actionFactory16 = new NavigationConsumer(actionFlowFactory, 20);
					completable = actionFlowFactory.handleActions(mapper2, topLevelScreenSupplier, actionFactory16);
				}
				return completable;
			case 17:
				ProfileUpdate update = (ProfileUpdate) object;
				WiringHub emitter = (WiringHub) this.context;
				emitter.bus.emit(update);
				return Boolean.TRUE;
			case 18:
				SessionEvent sessionEvent = (SessionEvent) object;
				final app.events3.SessionEventHandler wiring = (app.events3.SessionEventHandler) this.context;
				wiring.handlers.emit(sessionEvent);
				return Boolean.TRUE;
			case 19:
				SearchRequest query = (SearchRequest) object;
				AccountId accountId19 = query.accountId;
				String text = query.query;
				SearchType searchType19 = (SearchType) this.context;
				SearchType searchType20 = SearchType.BY_PHONE_NUMBER;
				// BY_PHONE_NUMBER searches use the request's phone as content; any other search
				// type uses its email.
				String content = searchType19 == searchType20 ? query.phone : query.email;
				return new SearchQuery(accountId19, text, content);
			case 20:
				ConnectionEvent connectionEvent = (ConnectionEvent) object;
				final ConnectionEventHandler wiring1 = (ConnectionEventHandler) this.context;
				wiring1.handlers.emit(connectionEvent);
				return Boolean.TRUE;
			case 21:
				DriverEvent driverEvent = (DriverEvent) object;
				final DriverEventHandler wiring2 = (DriverEventHandler) this.context;
				wiring2.pendingRequests.emit(driverEvent);
				return Boolean.TRUE;
			case 22:
				OfferEvent offerEvent = (OfferEvent) object;
				final OfferEventHandler wiring3 = (OfferEventHandler) this.context;
				wiring3.offerRequests.emit(offerEvent);
				return Boolean.TRUE;
			case 23:
				SignalEvent so = (SignalEvent) object;
				ChatFeed chatFeed = (ChatFeed) this.context;
				chatFeed.getClass();
				DefaultRetry chatIdProvider = DefaultRetry.just(chatFeed).retry(chatFeed.chatId);
				// A null signal fails here, before the deferred call is built. That call pairs the
				// provider made from the chat feed and its chatId with an ActionHandler for the
				// signal.
				Objects.requireNonNull(so);
				ActionHandler actionMapper23 = new ActionHandler(so, 14);
				chatIdProvider.getClass();
				DeferredCall deferredCall = new DeferredCall(chatIdProvider, actionMapper23);
				return ByteUtils.wrapDeferred(deferredCall);
			case 24:

				Selectable selectable = (Selectable) object;
				Optional<Selectable> selected = (Optional<Selectable>) this.context;
				// Selection compares references (==), not equals. With an empty Optional every
				// non-null item is unselected, while a null item matches orElse(null) and counts
				// as selected.
				Boolean isSelected = selectable == selected.orElse(null);
				return new SelectionState(selectable, isSelected);
			default:
				ScaleRequest scaleRequest = (ScaleRequest) object;
				ScaleContext scaleContext = (ScaleContext) this.context;
				scaleContext.getClass();
				// Every kind without its own case, including any above 24, lands here and scales
				// the context amount in DECIMAL style.
				return CoroutineSuspendUtil.scale(NumberFormatStyle.DECIMAL, scaleContext.amount, scaleRequest.scale, scaleRequest.value, true);
		}
	}
}
