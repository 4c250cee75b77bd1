/*
 * Routes values from a stream to a RouterTwo according to kind. Kinds 0 and 4 pass order action
 * state events on, kind 1 toggles the loading view, and kinds 2 and 3 add the given disposable to
 * the router's disposables. Any other kind flips the expanded flag of the container's owner.
 */
package app.driver.details;

import android.view.View;

import java.util.function.Consumer;

public final class PresenterConsumer implements Consumer {
   public final int kind;
   public final Object presenter;

   /**
    * The kind argument is not stored here; this constructor always creates kind 5, which falls
    * through to the default branch.
    */
   public PresenterConsumer(Object routerTwo, int kind) {
      this.kind = 5;
      this.presenter = routerTwo;
   }

   public PresenterConsumer(RouterTwo routerTwo, int kind, byte b) {
      this.kind = kind;
      this.presenter = routerTwo;
   }

   @Override
   public final void accept(Object obj) {
      // The presenter is cast for every kind, so the Object given to the first constructor must be
      // a RouterTwo or accept throws ClassCastException.
      RouterTwo routerTwo = (RouterTwo) this.presenter;
      switch (this.kind) {
         case 0:
            routerTwo.handleEvent((app.events.OrderActionStateEvent)obj);
            return;
         case 1:
            routerTwo.setLoadingVisible((Boolean)obj);
            return;
         case 2: {
            // The single disposable is wrapped in a one-element array because disposables.b takes
            // an array.
            rh.c_2[] added = {(rh.c_2)obj};
            routerTwo.disposables.b(added);
            return;
         }
         case 3: {
            rh.c_2[] added = {(rh.c_2)obj};
            routerTwo.disposables.b(added);
            return;
         }
         case 4:
            routerTwo.handleEvent((app.events.OrderActionStateEvent)obj);
            return;
         // The default branch takes the owner from routerTwo.container and inverts its expanded
         // flag on each call.
         default:
            View view = (View)obj;
            RouterTwo owner = (RouterTwo)routerTwo.container.owner;
            owner.setExpanded(!owner.expanded);
      }
   }
}
