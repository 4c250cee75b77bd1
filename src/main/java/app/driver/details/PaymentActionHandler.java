/*
 * Routes presenter callbacks and request-mapping steps by a kind fixed at construction. accept
 * pushes loaded data into the credit presenter's fields and emits BalanceUpdateEvent values. apply
 * takes a payment request through one step: each payment-method step returns the request unchanged
 * when its method does not match or a lookup succeeds, and otherwise launches a screen through the
 * presenter's interactor and maps that outcome together with the request. The wallet items built
 * in accept kind 13 depend on officeList, which accept kind 12 sets, so kind 13 includes the
 * payment-methods item only after a kind 12 call has stored a non-null card list.
 */
package app.driver.details;

import B7.CardStatus;
import app.data.ContactList;
import app.data.PaymentMethod;
import app.data.PaymentMethod3;

import Bh.FlatMapOperator;
import Bh.FromCallable;
import Bh.MapOperator;
import Bh.TypedOperator;

import app.ride.state.MappingFunction;
import C7.StreamFunctions;

import app.model.AccountId;
import app.model.Money;
import app.model.PayoutRecord;
import app.model.PayoutType;

import app.payment.ChatEventSource;
import app.groups.PaymentGroup;

import tasks.TaskRunner;

import app.wallet.ComponentFactory;
import app.wallet.WalletSection;

import Ng.PayoutStore;

import P9.ListFunction;

import app.telemetry.ByteUtils;

import app.events.BalanceUpdateEvent;
import app.events.LocationStatusModel;

import app.topup.RequestCallback;

import app.callbacks2.DispatchingCallback;

import app.doh.EntryStore;
import app.doh.FawryAccountStore;
import app.doh.MobileMoneyAccountStore;
import app.doh.PixAccountStore;
import app.doh.RahalAccountStore;

import app.screen.factory.NavigationConsumer;
import app.screen.factory.ScreenSupplier;
import app.screen.factory.SimpleScreenSupplier;

import app.rx.bridge.SingletonHolder;

import app.ui.factory.ActionCallback;
import app.ui.factory.ActionRunner;
import app.ui.factory.ListAction;

import qh.ResultValue;

import app.adapters.BooleanMapper;
import app.adapters.PaymentRepository;
import app.adapters.ResultMapper;
import app.adapters.StatusMapper;

import th.Callback;
import th.Combiner;

import app.payment3.CardInfo;
import app.payment3.CardListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public final class PaymentActionHandler implements Combiner, Callback {
    /**
     * Selects the branch in both methods: apply handles kinds 0 to 8 and accept handles kinds 9,
     * 11, 12 and 13. Any other value falls to each method's default branch.
     */
    public final int kind;
    /**
     * Every branch reads or writes through this presenter; the handler holds no other state.
     */
    public final CreditPresenter presenter;

    public PaymentActionHandler(CreditPresenter creditPresenter, int kind) {
        this.kind = kind;
        this.presenter = creditPresenter;
    }

    /**
     * Casts obj to the type its kind expects, so an object of another type fails with
     * ClassCastException.
     */
    @Override // th.Callback
    public void accept(Object obj) {
        CreditPresenter creditPresenter = this.presenter;
        switch (this.kind) {
            case 9:
                Throwable error = (Throwable) obj;
                // The processing dialog is hidden before the error is shown, so listeners receive
                // the two events in that order.
                creditPresenter.sendEvent(BalanceUpdateEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                creditPresenter.sendEvent(BalanceUpdateEvent.SHOW_PAYMENT_ERROR);
                return;
            case 11:
                // Forwards only the transfer target of the contact list as the event payload.
                creditPresenter.sendEventWithData(BalanceUpdateEvent.SHOW_TRANSFER_ACTION, ((ContactList) obj).transferTarget);
                return;
            case 12:
                Optional optional2 = (Optional) obj;
                List list = null;
                // An empty Optional skips this block and clears both creditOffers and officeList
                // below.
                if (optional2.isPresent()) {
                    PaymentGroup paymentGroup = (PaymentGroup) optional2.get();
                    creditPresenter.creditOffers = paymentGroup.accounts;
                    Map methodsByType = paymentGroup.methodsByType;
                    if (methodsByType != null) {
                        // Only card methods feed the list; if methodsByType or its card entry is
                        // null, list stays null.
                        Map cardMethods = (Map) methodsByType.get(PaymentMethod3.BY_CARD);
                        if (cardMethods != null) {
                            // Each value of the card map is flattened, each resulting element is
                            // mapped, and the results are collected into a new list.
                            list = (List) cardMethods.values().stream().flatMap(new StreamFunctions(2)).map(new StreamFunctions(20)).collect(Collectors.toList());
                        }
                    }
                    List list2 = creditPresenter.officeList;
                    // onCardsChanged fires only when an earlier list exists and differs by equals.
                    // The first load, with officeList null, never triggers it. A change from a
                    // list to null does, because equals(null) is false.
                    if (list2 != null && !list2.equals(list)) {
                        creditPresenter.onCardsChanged();
                    }
                    // Assigned after the comparison so that the comparison above sees the previous
                    // list.
                    creditPresenter.officeList = list;
                    return;
                }
                creditPresenter.creditOffers = null;
                creditPresenter.officeList = null;
                return;
            case 13:
                ContactList contactList = (ContactList) obj;
                ArrayList payouts = contactList.payouts;
                // Set when at least one record has type PAYOUT; a null payouts list leaves it
                // false.
                boolean hasPayout = false;
                if (payouts != null) {
                    for (Object payout : payouts) {
                        if (((PayoutRecord) payout).type == PayoutType.PAYOUT) {
                            hasPayout = true;
                            break;
                        }
                    }
                }
                PayoutStore payoutStore = creditPresenter.menuItems;
                // The whole list, null or records of other types included, goes to the store, and
                // pending is read only after this call.
                payoutStore.setPayouts(payouts);
                boolean pending = payoutStore.pending;
                boolean stripePayoutEnabled = contactList.stripePayoutEnabled;
                // Items are added in a fixed order: payment methods if a card list is loaded,
                // payout if any PAYOUT record exists, Stripe payout if enabled, and transaction
                // history always. For example, with officeList set, one PAYOUT record, pending
                // true and Stripe off, the items are PAYMENT_METHODS(false), PAYOUT(false) and
                // TRANSACTION_HISTORY(false).
                ArrayList arrayList = new ArrayList<>();
                if (creditPresenter.officeList != null) {
                    arrayList.add(new LocationStatusModel(WalletSection.PAYMENT_METHODS, false));
                }
                if (hasPayout) {
                    // The flag passed for the payout item is the inverse of the store's pending
                    // state.
                    arrayList.add(new LocationStatusModel(WalletSection.PAYOUT, !pending));
                }
                if (stripePayoutEnabled) {
                    arrayList.add(new LocationStatusModel(WalletSection.PAYOUT_STRIPE, false));
                }
                arrayList.add(new LocationStatusModel(WalletSection.TRANSACTION_HISTORY, false));
                creditPresenter.sendEventWithData(BalanceUpdateEvent.SET_ITEMS, arrayList);
                return;
            default:
                Optional optional = (Optional) obj;
                // An empty Optional passes null to setBalance.
                creditPresenter.setBalance((Money) optional.orElse(null));
                return;
        }
    }

    /**
     * Branches 0 to 8 take a ChatEventSource and return a ResultValue. The default branch returns
     * the ContactList from the presenter state instead.
     */
    @Override // th.Combiner
    public Object apply(Object obj) {
        CreditPresenter creditPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ChatEventSource chatEventSource0 = (ChatEventSource) obj;
                PaymentRepository paymentRepository0 = creditPresenter.balanceSource;
                // A request that already has a group passes through unchanged. Otherwise a
                // callable built from balanceSource and the request runs, and its result is mapped
                // together with the request.
                if (chatEventSource0.group != null) {
                    return ResultValue.of(chatEventSource0);
                }
                ResultValue loaded = ByteUtils.wrap(new FromCallable(new TaskRunner(18, paymentRepository0, chatEventSource0), 1));
                return ByteUtils.wrap(new MapOperator(loaded, new RequestCallback(chatEventSource0, 2), 1));
            case 1:
                ChatEventSource chatEventSource = (ChatEventSource) obj;
                PaymentRepository paymentRepository = creditPresenter.balanceSource;
                MappingFunction mappingFunction = new MappingFunction(creditPresenter, 15);
                // A request whose method is already set passes through. Past this check group must
                // be non-null, because group.accounts is read next.
                if (chatEventSource.method != null) {
                    return ResultValue.of(chatEventSource);
                }
                List groupAccounts = chatEventSource.group.accounts;
                // The group's accounts are checked first, the fetch for those accounts is chained
                // after the check through then, and the fetched value is mapped with balanceSource
                // and the request.
                ResultValue checked = ByteUtils.wrap(new MapOperator(ResultValue.of(groupAccounts), new ListFunction(1, groupAccounts), 0));
                ResultValue fetched = checked.then(ByteUtils.wrap(new FromCallable(new TaskRunner(19, mappingFunction, groupAccounts), 1)));
                return ByteUtils.wrap(new MapOperator(fetched, new DispatchingCallback(16, paymentRepository, chatEventSource), 0));
            case 2:
                ChatEventSource chatEventSource2 = (ChatEventSource) obj;
                // This Pix step acts only on a BY_PIX request whose group has at least one Pix
                // account of the request's method type, and it uses only the first such account.
                if (chatEventSource2.method == PaymentMethod.BY_PIX) {
                    ArrayList accounts2 = chatEventSource2.group.getAccounts(PaymentMethod3.BY_PIX, chatEventSource2.methodType);
                    if (accounts2 != null && accounts2.size() > 0) {
                        AccountId accountId = (AccountId) accounts2.get(0);
                        // blockingGet waits on the calling thread for the store lookup. An empty
                        // lookup defaults to false, so the screen flow also runs when the store
                        // returns nothing for the account.
                        if (!(Boolean) ((PixAccountStore) creditPresenter.creditState.service).lookup(accountId).map(new BooleanMapper(6)).orDefault(Boolean.FALSE).blockingGet()) {
                            AccountId accountId2 = (AccountId) accounts2.get(0);
                            ActionRunner actionRunner = creditPresenter.creditInteractor;
                            // Launches the screen for that account through the interactor, wraps
                            // and flat-maps its result, then maps the outcome together with the
                            // original request.
                            return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new FlatMapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner.launcher.run(creditPresenter, new SimpleScreenSupplier(actionRunner, accountId2, 3), new ActionCallback(actionRunner, 6)), new ResponseChecks(24))), new ResultMapper(9), 0)), new RequestCallback(chatEventSource2, 3), 1));
                        }
                    }
                }
                // Any other method, an empty account list or a lookup that yields true returns the
                // request unchanged.
                return ResultValue.of(chatEventSource2);
            case 3:
                ChatEventSource chatEventSource3 = (ChatEventSource) obj;
                // The MTN step has the same shape as the Pix step. It reads the mobile money store
                // on officeState and builds a screen that also receives the method type.
                if (chatEventSource3.method == PaymentMethod.BY_MTN) {
                    PaymentGroup paymentGroup3 = chatEventSource3.group;
                    PaymentMethod3 paymentMethodType = PaymentMethod3.BY_MTN;
                    ArrayList accounts3 = paymentGroup3.getAccounts(paymentMethodType, chatEventSource3.methodType);
                    if (accounts3 != null && accounts3.size() > 0) {
                        AccountId accountId3 = (AccountId) accounts3.get(0);
                        if (!(Boolean) ((MobileMoneyAccountStore) creditPresenter.officeState.service).lookup(accountId3).map(new StatusMapper(4)).orDefault(Boolean.FALSE).blockingGet()) {
                            AccountId accountId4 = (AccountId) accounts3.get(0);
                            ActionRunner actionRunner2 = creditPresenter.creditInteractor;
                            return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new FlatMapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner2.launcher.run(creditPresenter, new ScreenSupplier(actionRunner2, accountId4, paymentMethodType, 1), new ActionCallback(actionRunner2, 10)), new ResponseFilters(24))), new BooleanMapper(10), 0)), new RequestCallback(chatEventSource3, 3), 1));
                        }
                    }
                }
                return ResultValue.of(chatEventSource3);
            case 4:
                ChatEventSource chatEventSource4 = (ChatEventSource) obj;
                // Orange Money uses the same store and screen construction as MTN and differs only
                // in the method checked and the final result mapper.
                if (chatEventSource4.method == PaymentMethod.BY_ORANGE_MONEY) {
                    PaymentGroup paymentGroup4 = chatEventSource4.group;
                    PaymentMethod3 paymentMethodType2 = PaymentMethod3.BY_ORANGE_MONEY;
                    ArrayList accounts4 = paymentGroup4.getAccounts(paymentMethodType2, chatEventSource4.methodType);
                    if (accounts4 != null && accounts4.size() > 0) {
                        AccountId accountId5 = (AccountId) accounts4.get(0);
                        if (!(Boolean) ((MobileMoneyAccountStore) creditPresenter.officeState.service).lookup(accountId5).map(new StatusMapper(4)).orDefault(Boolean.FALSE).blockingGet()) {
                            AccountId accountId6 = (AccountId) accounts4.get(0);
                            ActionRunner actionRunner3 = creditPresenter.creditInteractor;
                            return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new FlatMapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner3.launcher.run(creditPresenter, new ScreenSupplier(actionRunner3, accountId6, paymentMethodType2, 1), new ActionCallback(actionRunner3, 10)), new ResponseFilters(24))), new StatusMapper(9), 0)), new RequestCallback(chatEventSource4, 3), 1));
                        }
                    }
                }
                return ResultValue.of(chatEventSource4);
            case 5:
                ChatEventSource chatEventSource5 = (ChatEventSource) obj;
                // The Fawry step reads its store from creditUpdateChecker.provider and applies the
                // same first-account rule.
                if (chatEventSource5.method == PaymentMethod.BY_FAWRY) {
                    ArrayList accounts5 = chatEventSource5.group.getAccounts(PaymentMethod3.BY_FAWRY, chatEventSource5.methodType);
                    if (accounts5 != null && accounts5.size() > 0) {
                        AccountId accountId7 = (AccountId) accounts5.get(0);
                        if (!(Boolean) ((FawryAccountStore) creditPresenter.creditUpdateChecker.provider).lookup(accountId7).map(new StatusMapper(3)).orDefault(Boolean.FALSE).blockingGet()) {
                            AccountId accountId8 = (AccountId) accounts5.get(0);
                            ActionRunner actionRunner4 = creditPresenter.creditInteractor;
                            return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new FlatMapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner4.launcher.run(creditPresenter, new SimpleScreenSupplier(actionRunner4, accountId8, 4), new ActionCallback(actionRunner4, 19)), new ResponseFilters(25))), new StatusMapper(8), 0)), new RequestCallback(chatEventSource5, 3), 1));
                        }
                    }
                }
                return ResultValue.of(chatEventSource5);
            case 6:
                ChatEventSource chatEventSource6 = (ChatEventSource) obj;
                // The Rahal step reads its store from creditFormatter.store and passes a
                // NavigationConsumer as the launch callback instead of an ActionCallback.
                if (chatEventSource6.method == PaymentMethod.BY_RAHAL) {
                    ArrayList accounts6 = chatEventSource6.group.getAccounts(PaymentMethod3.BY_RAHAL, chatEventSource6.methodType);
                    if (accounts6 != null && accounts6.size() > 0) {
                        AccountId accountId9 = (AccountId) accounts6.get(0);
                        if (!(Boolean) ((RahalAccountStore) creditPresenter.creditFormatter.store).lookup(accountId9).map(new BooleanMapper(7)).orDefault(Boolean.FALSE).blockingGet()) {
                            AccountId accountId10 = (AccountId) accounts6.get(0);
                            ActionRunner actionRunner5 = creditPresenter.creditInteractor;
                            return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new FlatMapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner5.launcher.run(creditPresenter, new SimpleScreenSupplier(actionRunner5, accountId10, 5), new NavigationConsumer(actionRunner5, 20)), new ResponseFilters(22))), new ResultMapper(10), 0)), new RequestCallback(chatEventSource6, 3), 1));
                        }
                    }
                }
                return ResultValue.of(chatEventSource6);
            case 7:
                ChatEventSource chatEventSource7 = (ChatEventSource) obj;
                if (chatEventSource7.method == PaymentMethod.BY_CARD) {
                    ArrayList accounts7 = chatEventSource7.group.getAccounts(PaymentMethod3.BY_CARD, chatEventSource7.methodType);
                    ServiceLocator serviceLocator = creditPresenter.balanceState;
                    // A stored card for one of these accounts that is no longer pending skips the card flow
                    boolean hasAcceptedCard = false;
                    if (accounts7 != null) {
                        // Copies the accounts into a set so that each stored card's account is
                        // tested by hash lookup.
                        HashSet hashSet = new HashSet<>(accounts7);
                        // Scans every stored card held by the EntryStore behind balanceState and
                        // stops at the first card that belongs to one of these accounts and whose
                        // status is not ACCEPTED_PENDING.
                        for (CardListItem cardListItem : (Collection<CardListItem>) ((EntryStore) serviceLocator.service).cards.cards.values()) {
                            CardInfo cardInfo = (CardInfo) cardListItem.value;
                            if (cardInfo.status != CardStatus.ACCEPTED_PENDING && hashSet.contains(cardInfo.accountId)) {
                                hasAcceptedCard = true;
                                break;
                            }
                        }
                    }
                    // A null account list leaves the flag false, so the card screen launches and
                    // receives a null list.
                    if (!hasAcceptedCard) {
                        ActionRunner actionRunner6 = creditPresenter.creditInteractor;
                        // Unlike the other steps, the screen result is mapped rather than
                        // flat-mapped before it is combined with the request.
                        return ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new MapOperator(ByteUtils.wrap(new TypedOperator(4, actionRunner6.launcher.run(creditPresenter, new ListAction(actionRunner6, accounts7, 2), new ActionCallback(actionRunner6, 7)), new ResponseFilters(23))), new ResponseMappers(24), 1)), new RequestCallback(chatEventSource7, 3), 1));
                    }
                }
                return ResultValue.of(chatEventSource7);
            case 8:
                ChatEventSource chatEventSource8 = (ChatEventSource) obj;
                ActionRunner actionRunner7 = creditPresenter.creditInteractor;
                // Launches a screen for the whole request without any condition and returns the
                // wrapped launch result without combining it with the request.
                return ByteUtils.wrap(new TypedOperator(4, actionRunner7.launcher.run(creditPresenter, new ComponentFactory(17, actionRunner7, chatEventSource8), new NavigationConsumer(actionRunner7, 22)), new ResponseChecks(22)));
            default:
                SingletonHolder holder = (SingletonHolder) obj;
                // The holder argument is not used; the current ContactList comes from the
                // presenter state.
                return (ContactList) creditPresenter.getState().value;
        }
    }
}
