/*
 * One presenter class serves two screens chosen by kind. Kind 0 is a paged job list kept in a
 * PairHolder. Kind 1 is a transaction history kept in a day-keyed TreeMap ordered newest day
 * first. Both page backward through numbered generations, starting at -1 and asking for generation
 * minus one while generation is above zero. loadTask holds the single in-flight load; a new load
 * starts only when it is null or its d() returns true, and the progress and no-orders indicators
 * use the same test.
 */
package app.driver.details;

import app.ui.factory.ActionRunner;
import actions.RunnerAction;
import actions.ScreenProvider;
import adapters.ListAdapter;
import app.context.AppContext;
import app.topup.DispatchRunnable;
import app.session.SessionManager2;
import datalambdas.DataManagerFunction;
import app.session.di.SessionComponents;
import disposal.DisposeUtils;
import functions.ListSupplierFunction;
import grouping.PairHolder;
import app.screen.factory.NavigationConsumer;
import identity.Identifiable;
import itempicker.ItemPickerAction;
import itempicker.ItemPickerActionType;
import jobformat.JobFormatter;
import jobsscreen.JobsScreenAction;
import jobsscreen.JobsViewController;
import jobsview.JobsBinding;
import jobsview.JobsListCallback;
import lambdas.CallbackLambda;
import app.loglevel.LogLevel;
import mappers.Mapper;
import app.telemetry.ModalCallbackAdapter;
import model.JobsRequest;
import app.data.PaymentMethod2;
import app.data.Transaction;
import app.data.TransactionBatch;
import app.data.TransactionCategory;
import model.TransactionsRequest;
import app.order.ChatConversation;
import orders.JobEntry;
import storage.PreferenceKey;
import support.TransactionCache;
import texts.Texts;
import transactionevents.TransactionsEvent;
import transactionevents.TransactionsPayload;
import transactionitems.TransactionItem;
import transactionitems.TransactionType;
import transactionsscreen.TransactionsViewController;
import transactionsview.TransactionsBinding;
import transactiontexts.TransactionTexts;
import base.Action;
import base.ViewHost;
import useractions.JobListAction;
import useractions.JobListActionType;
import util.CollectionUtils;
import util.DateUtils;
import app.model.AccountId;
import app.model.Money;
import viewcontrollers.ViewController;
import app.events.JobListEvent;
import widgets.ListWidget;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public final class TransactionsPresenter extends BaseScreen {
    /**
     * For kind 0, a PairHolder that indexes jobs by entry and groups them by day. For kind 1, a
     * TreeMap from start-of-day to a list of TransactionItem, in reverse key order so the latest
     * day comes first.
     */
    public final Object data;
    public final int kind;
    public ActionRunner actionRunner;
    /**
     * This stays -1 until a load reports a generation. Paging proceeds only while it is above
     * zero, so 0 stops further page requests.
     */
    public long generation;
    /**
     * The current load subscription; null, or d() returning true, is treated as idle everywhere in
     * this class.
     */
    public Bh.d_2 loadTask;

    public TransactionsPresenter(AppContext context_, int kind) {
        super(context_);
        this.kind = kind;
        switch (kind) {
            case 1:
                // Collections.reverseOrder makes iteration start from the largest day key.
                data = new TreeMap<>(Collections.reverseOrder());
                generation = -1L;
                screenOptions = new ScreenOptions(15);
                return;
            default:
                data = new PairHolder(11, (byte) 0);
                generation = -1L;
                screenOptions = new ScreenOptions(2);
                return;
        }
    }

    @Override
    public final void handleAction(Action action_) {
        // found is reused: it holds the matched job for kind 0 and the stored transaction list for
        // kind 1.
        Object found = null;
        switch (kind) {
            case 0: {
                JobListAction action = (JobListAction) action_;
                int ordinal = ((JobListActionType) action.type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AccountId rideId_ = (AccountId) action.payload;
                        ActionRunner runner = actionRunner;
                        // Linear scan of the job index keys for a matching id. If none matches,
                        // found stays null and the runner receives a null conversation.
                        for (Object key : ((HashMap) ((PairHolder) data).jobIndex).keySet()) {
                            Identifiable job = (JobEntry) key;
                            if (Objects.equals(job.getId(), rideId_)) {
                                found = job;
                                break;
                            }
                        }
                        ChatConversation conversation = (ChatConversation) found;
                        runner.run(this, new RunnerAction(runner, conversation, 7), new ScreenProvider(runner, 8)).i();
                        return;
                    }
                    // Load more: for example, generation 5 requests generation 4, while 0 or -1
                    // loads nothing. loadJobs also ignores the request while a load is running.
                    if (ordinal == 2 && isActive()) {
                        long current = generation;
                        if (current > 0L) {
                            loadJobs(current - 1L);
                        }
                    }
                } else {
                    close();
                }
                return;
            }
            default: {
                ItemPickerAction event_ = (ItemPickerAction) action_;
                int ordinal = ((ItemPickerActionType) event_.type).ordinal();
                // Ordinal 0 closes the screen, 2 opens a transaction's details, and 3 loads the
                // next older page; other ordinals do nothing.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Bh.d_2 task_ = loadTask;
                            // Only one page load runs at a time, and only while older generations
                            // remain and the screen is active.
                            if ((task_ == null || task_.d()) && generation > 0L && isActive()) {
                                SessionManager2 manager = dataManager();
                                long generation_ = generation - 1L;
                                // The field is decremented before the load starts; for example, 3
                                // becomes 2 and generation 2 is requested.
                                generation = generation_;
                                TransactionCache store = manager.transactionStore;
                                qh.g_2 source;
                                if (generation_ < 0L) {
                                    source = d3.g_2.v(Bh.l.a);
                                } else {
                                    List cached = (List) store.cachedTransactions;
                                    // A cache hit is judged only by the generation of the first
                                    // cached transaction.
                                    if (cached != null
                                            && ((Transaction) cached.get(0)).generation.longValue() == generation_) {
                                        source = qh.g_2.j((List) store.cachedTransactions);
                                    } else {
                                        // On a cache miss, try the stored per-generation file
                                        // first, then a remote request.
                                        String fileName = store.fileName(generation_);
                                        SessionManager2 storeOwner = store.dataManager;
                                        storeOwner.log.info(
                                                "Reading transactions from local storage. Generation=" + generation_);
                                        try {
                                            TransactionBatch batch_ =
                                                    (TransactionBatch) SessionManager2.readStoredMessage(storeOwner, fileName);
                                            if (batch_ != null) {
                                                found = batch_.transactions;
                                            }
                                        } catch (IOException e) {
                                            String message =
                                                    "Can not read transactions from local storage. generation = "
                                                            + generation_;
                                            storeOwner.log.log(LogLevel.DEBUG, e, message);
                                            // An unreadable file is deleted and found stays null,
                                            // so this same load falls back to the remote request.
                                            store.delete(generation_);
                                        }
                                        if (found != null) {
                                            source = qh.g_2.j(found);
                                        } else {
                                            Long requestedGeneration = generation_;
                                            TransactionsRequest request = new TransactionsRequest();
                                            request.generation = requestedGeneration;
                                            qh.g_2 remote = storeOwner.requestTransactions(request);
                                            Mapper mapper = new Mapper(6);
                                            // The remote result is mapped with Mapper kind 6 and
                                            // then handed to CallbackLambda kind 22 on the store.
                                            source = d3.g_2.v(new Bh.q_2(remote, mapper, 0))
                                                    .h(new CallbackLambda(store, 22));
                                        }
                                    }
                                }
                                // Every source branch gets the same wrapping:
                                // ProgressOrListConsumer kind 0 is attached first, then
                                // DispatchRunnable kind 18. The final list reaches
                                // ProgressOrListConsumer kind 1, the consumer onStart also uses
                                // for live updates.
                                qh.g_2 shown = source.g(new ProgressOrListConsumer(this, 0));
                                DispatchRunnable onFinished = new DispatchRunnable(this, 18);
                                loadTask = (Bh.d_2) d3.g_2.v(new Bh.j_2(shown, onFinished, 1))
                                        .o(new ProgressOrListConsumer(this, 1), vh.e_2.f, vh.e_2.c);
                            }
                        }
                    } else {
                        TransactionItem item = (TransactionItem) event_.payload;
                        ActionRunner runner = actionRunner;
                        rh.c_2[] subscriptions = {
                                runner.run(this, new JobsScreenAction(18, runner, item), new NavigationConsumer(runner, 27)).i()};
                        disposables.b(subscriptions);
                    }
                } else {
                    close();
                }
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            case 0:
                super.onStop();
                // Both kinds dispose the in-flight load when the screen stops.
                DisposeUtils.dispose(loadTask);
                return;
            default:
                super.onStop();
                DisposeUtils.dispose(loadTask);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                super.onStart();
                // -1 is the generation of the first job request. The indicators are refreshed here
                // as well because loadJobs returns early, without refreshing them, when a load is
                // already running.
                loadJobs(-1L);
                updateProgress();
                updateNoOrdersMessage();
                // Resends jobs kept from earlier loads, so a restarted view shows them at once.
                sendToView(JobListEvent.SHOW_JOBS, (TreeMap) ((PairHolder) data).jobsByDate);
                return;
            default: {
                super.onStart();

                LinkedList cachedTransactions = dataManager().getTransactionList();
                if (CollectionUtils.isNotEmpty(cachedTransactions)) {
                    // generation comes from the first cached transaction, so the next load-more
                    // asks for the one below it.
                    generation = ((Transaction) cachedTransactions.get(0)).generation;
                    showTransactions(cachedTransactions);
                }

                qh.k updates = dataManager().transactionsSource;
                ProgressOrListConsumer consumer = new ProgressOrListConsumer(this, 1);
                Of.c_2 onError = vh.e_2.f;
                Dh.F0_2 observer = new Dh.F0_2(consumer, onError);
                // Live transaction updates go to the same list consumer that paging uses; the
                // observer joins disposables.
                updates.f(observer);
                rh.c_2[] subscriptions = {observer};
                disposables.b(subscriptions);
                return;
            }
        }
    }

    @Override
    public void onSettingChanged(PreferenceKey key_) {
        switch (kind) {
            case 0:
                // Day grouping depends on the timezone, so a TIMEZONE change rebuilds both maps
                // and resends the job map.
                if (key_ == PreferenceKey.TIMEZONE) {
                    PairHolder holder = (PairHolder) data;
                    TreeMap jobs = (TreeMap) holder.jobsByDate;
                    // The copy is required because the original map is cleared and then refilled
                    // through holder.add.
                    TreeMap map = new TreeMap(jobs);
                    jobs.clear();
                    ((HashMap) holder.jobIndex).clear();
                    for (Object day : map.keySet()) {
                        for (JobEntry job : (List<JobEntry>) map.get((Long) day)) {
                            holder.add(job);
                        }
                    }
                    sendToView(JobListEvent.SHOW_JOBS, (TreeMap) holder.jobsByDate);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void injectComponents(SessionComponents components_) {
        switch (kind) {
            case 0: {
                ActionRunner runner = components_.core.actionRunner();
                // Both kinds do the same thing: the runner is checked with f3.c_2.e and then kept
                // for navigation in handleAction.
                f3.c_2.e(runner);
                actionRunner = runner;
                return;
            }
            default: {
                ActionRunner runner = components_.core.actionRunner();
                f3.c_2.e(runner);
                actionRunner = runner;
                return;
            }
        }
    }

    @Override
    public final ViewController createView(ViewHost host_) {
        switch (kind) {
            case 0: {
                SessionComponents components = dataManager().sessionComponents;
                JobsViewController b = new JobsViewController(host_, 1);
                b.jobFormatter = (JobFormatter) components.jobFormatter.get();
                Texts d = b.jobTexts();

                JobsBinding v = (JobsBinding) b.binding;
                v.backButton.setContent(b.icons.get("ARROW_LEFT"));
                v.titleView.setContent(d.jobsTitle());
                v.secondaryButton.setVisible(false);
                v.descriptionView.setContent(d.jobsHint());

                ListWidget list = v.jobList;
                // Each listener is set and the adapter, if one exists, is notified after each
                // assignment.
                list.itemListener = new JobsListCallback(b);
                Object adapter = list.adapter;
                if (adapter != null) {
                    ((ListAdapter) adapter).notifyChanged();
                }
                list.endListener = new JobsListCallback(b);
                Object refreshedAdapter = list.adapter;
                if (refreshedAdapter != null) {
                    ((ListAdapter) refreshedAdapter).notifyChanged();
                }

                return b;
            }
            default: {
                TransactionsViewController controller = new TransactionsViewController(host_, 11);
                TransactionTexts texts = controller.transactionTexts();

                TransactionsBinding v = (TransactionsBinding) controller.binding;
                v.backButton.setContent(controller.icons.get("ARROW_LEFT"));
                v.backButton.setTint(controller.context.colors().primaryColor());
                v.titleView.setContent(texts.transactionsTitle());
                // The info button opens a modal through ModalCallbackAdapter on this controller.
                v.infoButton.setCallback(new ModalCallbackAdapter(controller));

                ListWidget list = v.transactionList;
                list.endListener = new CallbackLambda(controller, 24);
                Object adapter = list.adapter;
                if (adapter != null) {
                    ((ListAdapter) adapter).notifyChanged();
                }
                list.itemListener = new Mapper(14);
                Object refreshedAdapter = list.adapter;
                if (refreshedAdapter != null) {
                    ((ListAdapter) refreshedAdapter).notifyChanged();
                }
                v.emptyView.setContent(texts.noTransactionsText());

                return controller;
            }
        }
    }

    public void loadJobs(long generation_) {
        Bh.d_2 task_ = loadTask;
        // The call is ignored while a load is in flight, and the indicators are not refreshed.
        if (task_ != null && !task_.d()) {
            return;
        }

        SessionManager2 manager = dataManager();
        Long requestedGeneration = generation_;
        JobsRequest request = new JobsRequest();
        request.generation = requestedGeneration;
        qh.r_2 jobs = manager.requestJobs(request);
        DataManagerFunction storeJobs = new DataManagerFunction(manager, 4);
        // The request is wrapped in turn with DataManagerFunction kind 4, ResetTaskRunnable kind
        // 0, JobsConsumer kind 0 and Mapper kind 26. JobsConsumer kind 1 receives the final value
        // as the new generation, and ResetTaskRunnable kind 1 can set generation to 0.
        qh.r_2 stored = d3.g_2.x(new Eh.i_2(jobs, storeJobs, 0));
        ResetTaskRunnable reset = new ResetTaskRunnable(this, 0);
        qh.r_2 resetting = d3.g_2.x(new Eh.f_2(stored, reset, 0));
        JobsConsumer showJobs = new JobsConsumer(this, 0);
        qh.r_2 shown = d3.g_2.x(new Eh.g_2(resetting, showJobs, 2));
        Mapper mapper = new Mapper(26);
        loadTask = (Bh.d_2) d3.g_2.v(new Eh.k(shown, mapper, 0))
                .e(new ResetTaskRunnable(this, 1))
                .o(new JobsConsumer(this, 1), vh.e_2.f, vh.e_2.c);
        // These run after loadTask is assigned, so the indicators see the new task.
        updateProgress();
        updateNoOrdersMessage();
    }

    public void showTransactions(List trips_) {
        // Null input changes nothing and sends nothing to the view.
        if (trips_ == null) {
            return;
        }

        TreeMap map = (TreeMap) data;
        for (Object entry : trips_) {
            Transaction transaction = (Transaction) entry;
            AccountId id = transaction.accountId;
            Money total = new Money(transaction);
            Money amount = new Money(transaction.amount, transaction.currency);
            TransactionCategory category = transaction.category;
            PaymentMethod2 credit = PaymentMethod2.CREDIT;
            TransactionType payment = TransactionType.PAYMENT;
            TransactionType type = TransactionType.TOP_UP;
            // the list type depends on the category ordinal and on whether the amount was credited
            if (category == null) {
                // With no category, a credited transaction is TOP_UP and anything else is PAYMENT.
                if (transaction.paymentMethod != credit) {
                    type = payment;
                }
            } else {
                // Ordinal 1 stays TOP_UP, and 16 and 32 become FINE. Ordinal 39 stays TOP_UP only
                // when credited, and every other ordinal becomes PAYMENT; for example, ordinal 39
                // with a non-credit method gives PAYMENT.
                int ordinal = category.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 16 && ordinal != 32) {
                        if (ordinal != 39 || transaction.paymentMethod != credit) {
                            type = payment;
                        }
                    } else {
                        payment = TransactionType.FINE;
                        type = payment;
                    }
                }
            }
            TransactionCategory itemCategory = transaction.category;
            PaymentMethod2 direction = transaction.paymentMethod;
            long time = transaction.time;
            String comment = transaction.description;
            TransactionItem item =
                    new TransactionItem(id, total, amount, type, itemCategory, direction, time, comment);
            ((List) map.computeIfAbsent(DateUtils.startOfDay(time), new ListSupplierFunction(11))).add(item);
        }

        // hasTransactions is false only when no day key has been added yet.
        boolean hasTransactions = !map.isEmpty();
        sendToView(TransactionsEvent.SHOW_TRANSACTIONS, new TransactionsPayload(map, hasTransactions));
    }

    public void updateNoOrdersMessage() {
        Bh.d_2 task_ = loadTask;
        // The no-orders message shows only when no load is running and no job is held; it stays
        // hidden during a load.
        boolean showNoOrdersMessage_ = (task_ == null || task_.d())
                && ((TreeMap) ((PairHolder) data).jobsByDate).isEmpty();
        sendToView(JobListEvent.SHOW_NO_ORDERS, showNoOrdersMessage_);
    }

    public void updateProgress() {
        Bh.d_2 task_ = loadTask;
        boolean showProgress_ = task_ != null && !task_.d();
        sendToView(JobListEvent.SHOW_PROGRESS, showProgress_);
    }
}
