/*
 * Maps values from a record repository's streams to Completable work. Kind 0 stores an incoming
 * item record, kind 1 removes data for an account id, and any other kind clears the repository's
 * map. `Resolver` wires one instance of each kind to its item updates, account removals and
 * lifecycle resets.
 */
package app.doh;

import app.items.ItemRecord;
import app.jobs.PipelineTask;
import app.model.AccountId;
import app.repository.RecordRepository;
import app.rx.completable.SourceRunner;
import app.rx.core.Completable;
import app.rx.functions.Combiner;
import app.telemetry.ByteUtils;
import app.driver.DispatchTask;

import java.util.HashMap;

/**
 * Kinds 0 and 1 only wrap a dispatch task that is run when the returned Completable is subscribed;
 * they do no work when `apply` is called.
 */
public final class CacheMapper implements Combiner {
   public final int kind;
   public final RecordRepository source;

   public CacheMapper(RecordRepository source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(Object aValue) {
      Object result;
      Completable completable;
      switch (this.kind) {
         case 0:
            ItemRecord record = (ItemRecord)aValue;
            RecordRepository repository = this.source;
            DispatchTask storeTask = new DispatchTask(18, repository, record);
            completable = ByteUtils.assembleCompletable(new SourceRunner(storeTask, 2));
            result = completable;
            break;
         case 1:
            AccountId accountId = (AccountId)aValue;
            RecordRepository owner = this.source;
            DispatchTask removeTask = new DispatchTask(17, owner, accountId);
            completable = ByteUtils.assembleCompletable(new SourceRunner(removeTask, 2));
            result = completable;
            break;
         default:
            // The default kind ignores its input and clears the shared map, the same map
            // `Resolver.resolve` reads its cached records from.
            HashMap map = this.source.map;
            PipelineTask clearTask = new PipelineTask(map, 21);
            result = ByteUtils.assembleCompletable(new SourceRunner(clearTask, 2));
      }

      return result;
   }
}
