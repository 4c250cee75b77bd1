package app.driver.details;

import app.events.OrderActionEvent;
import app.map.WorkingRadiusOverlay;
import app.state.TaggedHolder;

import java.util.Optional;

/**
 * Small consumers and functions that share this class; kind picks the branch and owner is the
 * object the caller captured. A kind without a branch here throws.
 */
public final class TaggedDispatcher implements th.f_2, th.h_2 {
   public final int kind;
   public final Object owner;

   public TaggedDispatcher(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 6: {
            // An arrival estimate of the countdown task, shown as the pickup time. The empty value
            // pushed on release clears it.
            RouterTwo router = (RouterTwo) ((TaggedHolder) this.owner).value;
            router.postValue(OrderActionEvent.SET_PICKUP_TIME, ((Optional) value).orElse(null));
            return;
         }
         case 1:
            // The settings screen's document task started; nothing is shown for it.
            return;
         case 3:
            // The levels screen's levels, each time they change.
            ((Q7.a_2) this.owner).q(events.LevelsEventType.SHOW_LEVELS, value);
            return;
         case 4:
            // The provider choice's rows (each provider with whether it is the chosen one).
            ((Q7.a_2) this.owner).q(app.events.ScreenOption.SET_ITEMS, value);
            return;
         case 0: {
            // The promo of the floating-button placement, if any: the promo shows only when there
            // is one.
            PromoScreen screen = (PromoScreen) this.owner;
            screen.promoEnabled = ((Optional) value).isPresent();
            screen.refreshView();
            return;
         }
         case 24: {
            // The see-later offer's trip route is drawn on the screen's map.
            app.orders.OrderManager map = ((app.callbacks2.SeeLaterOfferScreen) this.owner).orderManager;
            map.setRoute(map.tripRoute, ((app.routing.RouteResult) value).getPoints());
            return;
         }
         case 9: {
            // The radius in force is drawn on the map.
            WorkingRadiusOverlay overlay = (WorkingRadiusOverlay) this.owner;
            overlay.radius = (Long) value;
            overlay.invalidate();
            overlay.redraw(true, true);
            return;
         }
         default:
            throw new IllegalStateException("No consumer of kind " + this.kind);
      }
   }

   @Override
   public final Object apply(Object value) {
      if (this.kind == 14) {
         // A saved payout account goes out on the payment gateway's event bus, and on as it is.
         ((app.events.EventBus) this.owner).post(value);
         return value;
      }
      if (this.kind == 12) {
         // The addresses found at a point (at most one is asked for): the first, or nothing.
         java.util.List addresses = (java.util.List) value;
         return app.rx.core.ResultValue.ofNullable(addresses == null || addresses.isEmpty() ? null : addresses.get(0));
      }
      throw new IllegalStateException("No function of kind " + this.kind);
   }
}
