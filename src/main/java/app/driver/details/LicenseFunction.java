/*
 * Builds the asynchronous result of a license update for a RouterTwo from a Boolean input. When
 * the input is true, it loads from the router's LicenseStore and pairs the load with a
 * DispatchingCallback for the event. With kind 0 and a false input, it first runs the router's
 * auth flow, then a TaskSupplier step, then applies a kind-1 copy of itself to that step's output.
 * The kind-1 copy loads on true and otherwise yields the fixed zh.g_2.a result, so the auth flow
 * runs at most once per chain.
 */
package app.driver.details;

import app.account.Event;
import app.screen.factory.NavigationConsumer;
import app.ui.factory.ActionRunner;
import app.callbacks2.DispatchingCallback;
import app.license.LicenseStore;
import app.screen.factory.TopLevelScreenSupplier;
import app.pipeline.TaskSupplier;

public final class LicenseFunction implements th.h_2 {
   /**
    * Chooses the branch in apply: 0 is the first attempt, which may start authorization, and any
    * other value is the retry, which never does.
    */
   public final int kind;
   public final RouterTwo presenter;
   public final Event event;

   public LicenseFunction(RouterTwo presenter, Event event, int kind) {
      this.kind = kind;
      this.presenter = presenter;
      this.event = event;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // The input must be a Boolean; a null input fails with a NullPointerException when it is
      // unboxed below.
      Boolean enabled = (Boolean)value;
      switch (kind) {
         case 0: {
            RouterTwo router = this.presenter;
            boolean booleanValue = enabled;
            Event licenseEvent = this.event;
            qh.a_2 result;
            if (booleanValue) {
               LicenseStore store = (LicenseStore)router.licenseSource.store;
               qh.g_2 loaded = store.load();
               DispatchingCallback callback = new DispatchingCallback(store, licenseEvent);
               result = d3.g_2.t(new Bh.p_2(0, loaded, callback));
            } else {
               // authorize first, then retry the license update
               ActionRunner authFlow = router.authFlow;
               qh.a_2 authorization = authFlow.run(router, new TopLevelScreenSupplier(authFlow, 9), new NavigationConsumer(authFlow, 17));
               TaskSupplier task = new TaskSupplier(router, 7);
               qh.r_2 single = d3.g_2.x(new Eh.d_2(task, 0));
               // Kind 1 makes the follow-up step take the default branch, so a second false value
               // ends at zh.g_2.a instead of asking for authorization again.
               LicenseFunction next = new LicenseFunction(router, licenseEvent, 1);
               // The retry chain is attached with d on the authorization result, so it is built
               // now but runs as part of that result.
               result = authorization.d(d3.g_2.t(new Bh.p_2(3, single, next)));
            }

            return result;
         }
         default: {
            RouterTwo router = this.presenter;
            qh.a_2 result;
            if (enabled) {
               LicenseStore store = (LicenseStore)router.licenseSource.store;
               qh.g_2 loaded = store.load();
               DispatchingCallback callback = new DispatchingCallback(store, this.event);
               result = d3.g_2.t(new Bh.p_2(0, loaded, callback));
            } else {
               // Without permission no store is touched, and a fixed result is returned instead of
               // a load.
               result = d3.g_2.t(zh.g_2.a);
            }

            return result;
         }
      }
   }
}
