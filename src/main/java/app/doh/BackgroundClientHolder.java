package app.doh;

import app.model.AccountId;
import app.rx.core.Binder;
import app.rx.single.SingleFetch;
import app.telemetry.ByteUtils;
import tasks.TaskRunner;

/**
 * The DoH client that works in the background: store is its ClientHolder, and an account is
 * resolved by a batch request through it (TaskRunner kind 15).
 */
public final class BackgroundClientHolder {
   public final Object store;

   public BackgroundClientHolder(Object store) {
      this.store = store;
   }

   public final Binder resolve(AccountId accountId) {
      TaskRunner loader = new TaskRunner(15, this, accountId);
      return ByteUtils.assembleBinder(new SingleFetch(loader, 0));
   }
}
