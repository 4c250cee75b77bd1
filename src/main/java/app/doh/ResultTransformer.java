/*
 * Builds result chains from a `Dependencies` bundle. Kind 0 resolves a location query through the
 * service's lookup, flat-maps each hit through a dispatcher bound to the service, filters on the
 * default scheduler and maps the outcome through an adapter. Any other kind runs a client
 * operation for a query and then emits that same query, so a caller gets its input back once the
 * side effect is done.
 */
package app.doh;

import app.driver.details.MapperAdapter;
import app.driver.details.TaggedDispatcher;
import app.queries.ClientQuery;
import protocol.LocationQuery;
import app.repository.OperationTask;
import app.rx.completable.SourceRunner;
import app.rx.core.Completable;
import app.rx.core.ResultValue;
import app.threeds.DefaultScheduler;
import app.rx.functions.Combiner;
import app.telemetry.ByteUtils;
import app.rx.internal.SchedulerHolder;
import app.rx.maybe.ResultFilter;
import app.sources.DataSource;
import app.wiring.ServiceHolder;

public final class ResultTransformer implements Combiner {
   public final int kind;
   public final Dependencies owner;

   public ResultTransformer(Dependencies owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object aValue) {
      Object result;
      switch (this.kind) {
         case 0:
            LocationQuery query = (LocationQuery)aValue;
            ServiceHolder service = this.owner.service;
            ResultValue found = service.lookup.resolve(query);
            TaggedDispatcher dispatcher = new TaggedDispatcher(service, 12);
            found = found.flatMap(dispatcher);
            DefaultScheduler scheduler = SchedulerHolder.DEFAULT_SCHEDULER;
            ResultValue filtered = ByteUtils.assembleResult(new ResultFilter(found, scheduler, 1));
            MapperAdapter adapter = new MapperAdapter(13);
            result = filtered.map(adapter);
            break;
         default:
            ClientQuery clientQuery = (ClientQuery)aValue;
            DataSource client = this.owner.client;
            OperationTask task = new OperationTask(3, client, clientQuery);
            Completable completable = ByteUtils.assembleCompletable(new SourceRunner(task, 2));
            // `andThenResult` makes the query reach the caller only after the operation completes;
            // an error from the operation replaces it.
            ResultValue followed = completable.andThenResult(ResultValue.just(clientQuery));
            result = followed;
      }

      return result;
   }
}
