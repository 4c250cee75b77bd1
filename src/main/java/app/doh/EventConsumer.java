/*
 * Handles updates for a `StateHolder`. Kind 0 receives items: while the holder is ready each item
 * is kept in its listener list, and otherwise the item is queued on a status repository together
 * with the current account id. Any other kind receives an Optional and passes its value, if
 * present, to a callback adapter bound to the holder.
 */
package app.doh;

import app.callbacks.CallbackAdapter;
import app.data.Item;
import app.queue.Task;
import app.repository.StatusRepository;
import app.rx.functions.Callback;

import java.util.Optional;

public final class EventConsumer implements Callback {
   public final int kind;
   public final StateHolder owner;

   public EventConsumer(StateHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            Item item = (Item)value;
            StatusRepository repository;
            if (this.owner.ready) {
               this.owner.listeners.add(item);
            } else {
               // The repository is fetched from the provider on each item instead of being cached
               // here.
               repository = (StatusRepository)this.owner.fetcher.get();
               repository.enqueue(new Task(item, this.owner.current));
            }
            break;
         default:
            Optional optional = (Optional)value;
            // An empty Optional does nothing, so a config update without a value leaves the holder
            // unchanged.
            optional.ifPresent(new CallbackAdapter(this.owner, 20));
      }
   }
}
