/*
 * Runs one of many unrelated actions, picked by kind, on a target object cast to the type that
 * kind expects. A kind paired with the wrong target fails with a ClassCastException. Most branches
 * hide a screen's progress, re-enable a control, finish a screen, or release a connection, task or
 * subscription. ChatPresenter uses kind 0 to hide send progress and kind 20 to flush queued chat
 * messages into the store. Any kind without a case falls to the DriverStep transition branch.
 */
package app.topup;

import api.ChatMessageDto;

import cache.ChatStore;

import chat.ChatMessage;

import com.google.firebase.messaging.q_2;

import connection.ConnectionSource;

import core.SortedCache;

import app.rx.disposables.Message;
import disposables.Scheduler;

import app.driver.controller.DriverStep;

import editing.StateManager;

import events.DriverStateEvent;
import app.events.PayoutReviewEvent;
import app.events.PreorderEvent;
import app.events.ProfileEvent;
import app.events.RecipientSearchEvent;
import app.events.TransferEvent;

import functions.Task;

import jobs.DelayedTask;
import jobs.PendingTask;

import lifecycle.LifecycleManager;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.driver.details.DriverMainPresenter;
import presenters.InfoPresenter;
import app.driver.details.OrderPresenter;
import app.driver.details.OrderDocumentsPresenter;
import app.driver.details.ProfilePresenter;
import app.driver.details.RecipientSearchPresenter;
import app.driver.details.PreordersPresenter;
import app.driver.details.MessageComposeScreen;
import app.driver.details.SettingsPresenter;
import app.driver.details.SettingsScreen;
import app.driver.details.TransactionsPresenter;
import app.driver.details.RadiusEditPresenter;

import publishing.AppState;
import publishing.EventPublisher;

import push.PushHandler;

import remote.PagingState;

import session.SessionState;

import settings.SaveStateKey;

import store.CacheCleaner;
import app.doh.StateHolder;

import subjects.EventSubject;
import subjects.ValueSubject;

import app.rx.bridge.ReactiveSubscriber;

import subscriptions.SubscriberEntry;

import app.navigation.TransitionType;

import viewstate.ActionStateKey;
import viewstate.FilterKind;
import viewstate.ProgressStateKey;
import app.events.JobListEvent;

public final class DispatchRunnable implements Task {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // Hides payout progress, and leaves edit mode only when the state manager reports
                // ready.
                PayoutReviewEvent payoutEvent = PayoutReviewEvent.SHOW_PROGRESS;
                Boolean hideProgress = Boolean.FALSE;
                OrderDocumentsPresenter orderDocumentsPresenter = (OrderDocumentsPresenter) this.target;

                orderDocumentsPresenter.postCustomEvent(payoutEvent, hideProgress);
                if (((StateManager) orderDocumentsPresenter.stateManager).isReady(false)) {
                    orderDocumentsPresenter.setEditMode(false);
                    
                    break;
                }
                break;
            case 23:
                EventPublisher publisher = (EventPublisher) this.target;
                // The connection is nulled after closing, so running this kind twice on one
                // publisher throws.
                if (publisher.connection == null) {
                    throw new RuntimeException("Publisher has been already closed.");
                }
                publisher.connection.close();
                publisher.connection = null;
                break;
            case 11:
                OrderPresenter orderPresenter = (OrderPresenter) this.target;
                // Re-enables confirm before the order screen finishes.
                orderPresenter.confirmEnabled = true;
                
                orderPresenter.finish();
                break;
            case 6:
                ((PendingTask) this.target).execute();
                break;
            case 22:
                SubscriberEntry entry = (SubscriberEntry) this.target;
                // The entry is unregistered from the scheduler and the subscriber's handlers
                // before its disposable is disposed.
                ReactiveSubscriber reactiveSubscriber = (ReactiveSubscriber) entry.owner;
                reactiveSubscriber.scheduler.delete((Message) entry.disposable);
                reactiveSubscriber.handlers.remove((EventSubject) entry.subject);
                ((Message) entry.disposable).dispose();
                break;
            case 19:
                ((RadiusEditPresenter) this.target).finish();
                break;
            case 10:
                ((InfoPresenter) this.target).finish();
                break;
            case 27:
                ((ValueSubject) ((PushHandler) this.target).resultSubject).emit(Boolean.FALSE);
                break;
            case 13:
                ProfilePresenter profilePresenter = (ProfilePresenter) this.target;
                // Clears the pending action, then hides profile progress.
                profilePresenter.pendingAction = null;
                
                ProfileEvent profileEvent = ProfileEvent.SHOW_PROGRESS;
                Boolean profileProgress = Boolean.FALSE;
                profilePresenter.postState(profileEvent, profileProgress);
                break;
            case 25:
                ((HttpURLConnection) this.target).disconnect();
                break;
            case 18:
                TransactionsPresenter transactionsPresenter = (TransactionsPresenter) this.target;
                JobListEvent transactionsKey = JobListEvent.SHOW_PROGRESS;
                Boolean transactionsProgress = Boolean.FALSE;
                // Hides progress and drops the load task reference.
                transactionsPresenter.postState(transactionsKey, transactionsProgress);
                
                transactionsPresenter.loadTask = null;
                break;
            case 3:
                ((Consumer) this.target).accept(false);
                break;
            case 15:
                PreordersPresenter preordersPresenter = (PreordersPresenter) this.target;
                PreorderEvent preorderEvent = PreorderEvent.SHOW_PROGRESS;
                Boolean preorderProgress = Boolean.FALSE;
                // Kinds 15 and 14 only hide progress.
                preordersPresenter.postState(preorderEvent, preorderProgress);
                
                break;
            case 2:
                ActionPresenter actionPresenter = (ActionPresenter) this.target;
                ActionStateKey actionKey = ActionStateKey.ENABLE_ACTION;
                Boolean actionEnabled = Boolean.TRUE;
                // Re-enables the presenter's action control.
                actionPresenter.postState(actionKey, actionEnabled);
                
                break;
            case 24:
                // The reference may be empty; when a source exists, its callback is cleared before
                // it is stopped.
                ConnectionSource connectionSource = (ConnectionSource) ((AppState) this.target).sourceRef.get();
                if (connectionSource != null) {
                    
                    connectionSource.setCallback(null);
                    connectionSource.stop();
                    break;
                }
                break;
            case 5:
                ((DelayedTask) this.target).execute();
                break;
            case 28:
                SessionState sessionState = (SessionState) this.target;
                Boolean pending = Boolean.FALSE;
                // Marks the session as no longer pending.
                sessionState.pending = pending;
                
                break;
            case 8:
                ((Scheduler) this.target).stop();
                break;
            case 14:
                RecipientSearchPresenter recipientSearchPresenter = (RecipientSearchPresenter) this.target;
                RecipientSearchEvent searchEvent = RecipientSearchEvent.SHOW_PROGRESS;
                Boolean searchProgress = Boolean.FALSE;
                recipientSearchPresenter.postState(searchEvent, searchProgress);
                
                break;
            case 4:
                ((DelayedTask) this.target).execute();
                break;
            case 17:
                ((SettingsPresenter) this.target).buildChecklist();
                break;
            case 7:
                SettingsScreen settingsScreen = (SettingsScreen) this.target;
                SaveStateKey saveKey = SaveStateKey.ENABLE_SAVE;
                Boolean saveEnabled = Boolean.TRUE;
                // Re-enables saving, and when the lifecycle reports ready sets rtlLayout and
                // finishes the settings screen.
                settingsScreen.postState(saveKey, saveEnabled);
                LifecycleManager lifecycleManager = (LifecycleManager) settingsScreen.lifecycle;
                
                if (lifecycleManager.isReady(false)) {
                    settingsScreen.rtlLayout = true;

                    
                    settingsScreen.finish();
                    break;
                }
                break;
            case 26:
                q_2 messagingService = (q_2) this.target;
                ((ValueSubject) messagingService.d).emit(Boolean.FALSE);
                
                break;
            case 0:
                ChatPresenter chatPresenter = (ChatPresenter) this.target;
                FilterKind chatKey = FilterKind.SHOW_PROGRESS;
                Boolean chatProgress = Boolean.FALSE;
                
                // Send-progress hide for ChatPresenter.
                chatPresenter.postState(chatKey, chatProgress);
                break;
            case 21:
                CacheCleaner cacheCleaner = (CacheCleaner) this.target;
                // Empties both the sorted key set and the entries map, then cancels an unfinished
                // paging request. Loading is reset and page becomes -1.
                SortedCache sortedCache = cacheCleaner.cacheOwner.cache;
                ((TreeSet) sortedCache.keys).clear();
                ((HashMap) sortedCache.entries).clear();
                PagingState pagingState = cacheCleaner.pagingState;
                if (!pagingState.request.isDone()) {
                    pagingState.request.cancel();
                }
                pagingState.loading = false;
                pagingState.page = -1;
                break;
            case 16:
                MessageComposeScreen messageComposeScreen = (MessageComposeScreen) this.target;
                // sending is cleared before updateSendEnabled, so the send control is recomputed
                // with it false.
                messageComposeScreen.sending = false;
                
                messageComposeScreen.updateSendEnabled();
                TransferEvent transferEvent = TransferEvent.SHOW_PROGRESS;
                Boolean transferProgress = Boolean.FALSE;
                messageComposeScreen.postState(transferEvent, transferProgress);
                
                break;
            case 20:
                StateHolder stateHolder = (StateHolder) this.target;
                // The CopyOnWriteArrayList iterator walks a snapshot, so removing each DTO inside
                // the loop throws no ConcurrentModificationException and still visits every DTO
                // present at the start. Each DTO is converted with the holder's current chat id.
                stateHolder.ready = false;
                CopyOnWriteArrayList listeners = stateHolder.listeners;
                for (ChatMessageDto dto : (CopyOnWriteArrayList<ChatMessageDto>) listeners) {
                    ((ChatStore) stateHolder.fetcher.get()).addMessage(new ChatMessage(dto, stateHolder.current));
                    listeners.remove(dto);
                }
                break;
            case 9:
                DriverMainPresenter driverMainPresenter = (DriverMainPresenter) this.target;
                // Drops the online-state subscription reference, re-enables the online toggle and
                // hides progress.
                driverMainPresenter.onlineStateDisposable = null;
                
                DriverStateEvent onlineEvent = DriverStateEvent.SET_DRIVER_ONLINE_STATE_ENABLED;
                Boolean onlineEnabled = Boolean.TRUE;
                driverMainPresenter.postState(onlineEvent, onlineEnabled);
                driverMainPresenter.postState(DriverStateEvent.SHOW_PROGRESS, Boolean.FALSE);
                
                break;
            case 1:
                ProgressPresenter progressPresenter = (ProgressPresenter) this.target;
                ProgressStateKey progressKey = ProgressStateKey.SHOW_PROGRESS;
                Boolean progressVisible = Boolean.FALSE;
                
                progressPresenter.postState(progressKey, progressVisible);
                break;
            default:
                // Any kind without a case, such as 29, sets a left-to-right transition on the
                // driver step and commits its router.
                TransitionType transition = TransitionType.LEFT_TO_RIGHT;
                DriverStep driverStep = (DriverStep) this.target;
                
                driverStep.options.transition = transition;
                driverStep.router().commit();
                break;
        }
    }
}
