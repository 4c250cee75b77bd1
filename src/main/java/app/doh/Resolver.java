/*
 * Serves item records per account and keeps the record repository in step. The constructor
 * subscribes item events, account removals and lifecycle resets through `CacheMapper` kinds 0, 1
 * and 2. `resolve` answers first from the repository map and falls back to a loader task only when
 * nothing is cached.
 */
package app.doh;

import app.clients.ClientProvider;
import app.items.ItemRecord;
import app.lifecycle.ListenerFactory;
import app.model.AccountId;
import app.repository.RecordRepository;
import tasks.TaskRunner;
import app.rx.bridge.MappedSource;
import app.rx.core.Binder;
import app.rx.core.ResultValue;
import app.rx.disposables.Message;
import app.rx.disposables.Scheduler;
import app.telemetry.ByteUtils;
import app.rx.single.SingleFetch;
import app.wiring.ClientHolder;

public final class Resolver {
   public final ClientProvider clients;
   public final RecordRepository records;

   public Resolver(ClientProvider clients, RecordRepository records, ListenerFactory listenerFactory) {
      Scheduler disposables = new Scheduler(0);
      this.clients = clients;
      this.records = records;
      ClientHolder holder = (ClientHolder)clients;
      Message itemUpdates = ByteUtils.assembleCompletable(new MappedSource(holder.itemEvents, new CacheMapper(records, 0))).subscribe();
      Message removals = ByteUtils.assembleCompletable(new MappedSource(holder.accountRemovals, new CacheMapper(records, 1))).subscribe();
      Message reset = ByteUtils.assembleCompletable(new MappedSource(listenerFactory.events(), new CacheMapper(records, 2))).subscribe();
      disposables.addAll(itemUpdates, removals, reset);
   }

   /**
    * For example, if the map already holds a record for the id, that record is emitted and the
    * loader is never subscribed. A missing entry switches to the task, whose result is the
    * binder's emission.
    */
   public final Binder resolve(AccountId accountId) {
      // ofNullable turns a map miss into an empty result, which is what triggers `switchIfEmpty`.
      ResultValue cached = ResultValue.ofNullable((ItemRecord)this.records.map.get(accountId));
      TaskRunner loader = new TaskRunner(14, this, accountId);
      Binder loaded = ByteUtils.assembleBinder(new SingleFetch(loader, 0));
      Binder resolved = cached.switchIfEmpty(loaded);
      return resolved;
   }
}
