/*
 * Tracks items for the current account and reacts to config and lifecycle events. The constructor
 * subscribes three streams. Items from the context source go to `EventConsumer` kind 0, which adds
 * each one to `listeners` when `ready` is set or queues it on the fetched repository otherwise.
 * Config updates go to `EventConsumer` kind 1. Lifecycle events run `ActionHandler` kind 0, which
 * runs a pipeline task on a fresh status repository.
 */
package app.doh;

import app.di.holder.DelegateHolder;
import app.inject.Provider;
import app.lifecycle.ListenerFactory;
import app.session.di.MessageHandlerRegistry;
import app.model.AccountId;
import app.rx.bridge.CallbackObserver;
import app.rx.bridge.FutureSource;
import app.rx.bridge.MappedSource;
import app.rx.core.Stream;
import app.threeds.ItemHelper;
import app.rx.defaults.ItemMapper;
import app.rx.disposables.Message;
import app.rx.disposables.Scheduler;
import app.telemetry.ByteUtils;
import app.rx.internal.Fetcher;
import app.rx.internal.SchedulerHolder;
import app.rx.subjects.Source;
import app.wiring.ContextHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder {
   public final ContextHolder source;
   /**
    * Attached to each item queued while the holder is not ready; it is read at queue time, so it
    * should be set before items arrive.
    */
   public AccountId current;
   public final Provider fetcher;
   /**
    * A copy-on-write list, so adding items from the stream callback does not break iteration going
    * on elsewhere.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public boolean ready = false;

   public StateHolder(ContextHolder source, Provider fetcher, ListenerFactory listenerFactory, DelegateHolder delegates) {
      Scheduler disposables = new Scheduler(0);
      this.source = source;
      this.fetcher = fetcher;
      Source updates = source.source;
      EventConsumer itemConsumer = new EventConsumer(this, 0);
      ItemMapper emptyConsumer = SchedulerHolder.ITEM_MAPPER;
      Fetcher emptyAction = SchedulerHolder.FETCHER;
      // Items reach `EventConsumer` through the future source's item callback; the observer
      // subscribed below only starts the flow and routes errors to the shared handler.
      Stream itemStream = ByteUtils.assembleStream(new FutureSource(updates, itemConsumer, emptyConsumer, emptyAction));
      ItemHelper errorHandler = SchedulerHolder.ITEM_HELPER;
      CallbackObserver itemObserver = new CallbackObserver(emptyConsumer, errorHandler);
      itemStream.subscribe(itemObserver);
      Stream configUpdates = ((MessageHandlerRegistry)delegates.parent.registry).dispatcher.configUpdates;
      EventConsumer configConsumer = new EventConsumer(this, 1);
      CallbackObserver configObserver = new CallbackObserver(configConsumer, errorHandler);
      configUpdates.subscribe(configObserver);
      Message reset = ByteUtils.assembleCompletable(new MappedSource(listenerFactory.events(), new ActionHandler(fetcher, 0))).subscribe();
      disposables.addAll(itemObserver, configObserver, reset);
   }
}
