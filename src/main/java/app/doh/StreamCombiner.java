/*
 * Keeps the order repository in step with the app graph's order streams. Pending orders go through
 * `RequestMapper` kind 0, completed orders through kind 1 and lifecycle events through kind 2 (a
 * repository reset). All three subscriptions start when the constructor runs.
 */
package app.doh;

import app.lifecycle.ListenerFactory;
import app.repository.OrderRepository;
import app.rx.bridge.MappedSource;
import app.rx.disposables.Message;
import app.rx.disposables.Scheduler;
import app.telemetry.ByteUtils;
import app.rx.subjects.EventRelay;
import app.rx.subjects.Source;
import app.wiring.WiringContext;

public final class StreamCombiner {
   public final OrderRepository source;

   public StreamCombiner(OrderRepository source, WiringContext context, ListenerFactory listenerFactory) {
      Scheduler disposables = new Scheduler(0);
      this.source = source;
      // The pending and completed order sources come from the shared app graph in the wiring
      // context.
      Source pendingOrders = context.app.graph.pendingOrders;
      Message pending = ByteUtils.assembleCompletable(new MappedSource(pendingOrders, new RequestMapper(source, 0)))
         .subscribe();
      Source completedOrders = context.app.graph.completedOrders;
      Message completed = ByteUtils.assembleCompletable(new MappedSource(completedOrders, new RequestMapper(source, 1))).subscribe();
      EventRelay events = listenerFactory.events();
      Message reset = ByteUtils.assembleCompletable(new MappedSource(events, new RequestMapper(source, 2))).subscribe();
      disposables.addAll(pending, completed, reset);
   }
}
