/*
 * Maps order stream values to Completable repository work for `StreamCombiner`. Kind 0 dispatches
 * a pending order record, kind 1 dispatches a completed account id, and other kinds run the
 * repository's reset pipeline. Nothing runs until the returned Completable is subscribed.
 */
package app.doh;

import app.data.OrderRecord;
import app.jobs.PipelineTask;
import app.model.AccountId;
import app.repository.OrderRepository;
import app.rx.completable.SourceRunner;
import app.rx.functions.Combiner;
import app.telemetry.ByteUtils;
import app.driver.DispatchTask;

public final class RequestMapper implements Combiner {
   public final int kind;
   public final OrderRepository source;

   public RequestMapper(OrderRepository source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(Object aValue) {
      switch (this.kind) {
         case 0:
            DispatchTask orderTask = new DispatchTask(15, this.source, (OrderRecord)aValue);
            return ByteUtils.assembleCompletable(new SourceRunner(orderTask, 2));
         case 1:
            DispatchTask accountTask = new DispatchTask(16, this.source, (AccountId)aValue);
            return ByteUtils.assembleCompletable(new SourceRunner(accountTask, 2));
         default:
            PipelineTask pipelineTask = new PipelineTask(this.source, 22);
            return ByteUtils.assembleCompletable(new SourceRunner(pipelineTask, 2));
      }
   }
}
