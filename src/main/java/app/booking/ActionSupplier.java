/*
 * Builds a fresh event object on each get() call, chosen by an integer kind fixed at construction,
 * so a dialog option can hold an event that is only created once the option is picked. Kinds 0 to
 * 2 yield credit-card exit events, 3 and 4 logout events, 5 to 12 home events, 13 and 14 launch
 * exits, and 15 to 25 order-details events. Kind 26, 27 or above, or any negative kind, yields a
 * call event. The offer presenters pass kinds 0, 1 and 2 as dialog button actions.
 */
package app.booking;

import java.util.function.Supplier;

import app.events2.CallEvent;
import app.events2.CallEventType;
import app.events2.LogoutAction;
import app.events2.LogoutEvent;

import app.events4.CreditCardAction;
import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.events4.GenericExitEvent;
import app.events4.HomeAction;
import app.events4.HomeEvent;
import app.events4.OrderDetailsAction;
import app.events4.OrderDetailsEvent;

import app.launch.LaunchAction;
import app.launch.LaunchActionType;
import app.launch.LaunchEvent;
import app.launch.LaunchTarget;

public final class ActionSupplier implements Supplier {
   /**
    * Selects the branch of get(); because it is final, one instance always produces the same kind
    * of event.
    */
   public final int kind;

   public ActionSupplier(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new GenericExitEvent(CreditCardAction.ADD_CREDIT_CARD_CANCELLED, null);
         case 1:
            return new GenericExitEvent(CreditCardAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null);
         case 2:
            return new GenericExitEvent(
               CreditCardAction.CUSTOM,
               new EstimationOfferEvent(EstimationOfferAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null)
            );
         case 3:
            return new LogoutEvent(LogoutAction.EXIT, null);
         case 4:
            return new LogoutEvent(LogoutAction.LOGOUT_ACCOUNT, null);
         case 5:
            return new HomeEvent(HomeAction.CANCEL_RUNNING_ORDER, null);
         case 6:
            return new HomeEvent(HomeAction.CANCEL_RUNNING_ORDER, null);
         case 7:
            return new HomeEvent(HomeAction.LOCATION_POLICY_ACCEPTED, null);
         case 8:
            return new HomeEvent(HomeAction.ADD_CREDIT, null);
         case 9:
            return new HomeEvent(HomeAction.BACKGROUND_RESTRICTIONS_RESOLVE_AGREED, null);
         case 10:
            return new HomeEvent(HomeAction.CANCEL_RUNNING_ORDER, null);
         case 11:
            return new HomeEvent(HomeAction.ADD_ORDER_TO_CALENDAR, null);
         case 12:
            return new HomeEvent(HomeAction.ENABLE_PUSH_NOTIFICATIONS, null);
         case 13:
            return new LaunchEvent(LaunchTarget.EXIT, null);
         case 14:
            return new LaunchAction(LaunchActionType.EXIT, null);
         case 15:
            return new OrderDetailsEvent(OrderDetailsAction.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER, null);
         // Kinds 16 to 20 and 24 carry a Boolean payload; kinds 16 and 19 pass TRUE and the others
         // pass FALSE.
         case 16:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRANSFER, Boolean.TRUE);
         case 17:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
         case 18:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRIP, Boolean.FALSE);
         case 19:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRIP, Boolean.TRUE);
         case 20:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRIP, Boolean.FALSE);
         case 21:
            return new OrderDetailsEvent(OrderDetailsAction.START_TRIP, null);
         case 22:
            return new OrderDetailsEvent(OrderDetailsAction.ACKNOWLEDGE_LINKED_ORDER_CANCELED, null);
         case 23:
            return new OrderDetailsEvent(OrderDetailsAction.ACKNOWLEDGE_LINKED_ORDER_DISPOSED, null);
         case 24:
            return new OrderDetailsEvent(OrderDetailsAction.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
         case 25:
            return new OrderDetailsEvent(OrderDetailsAction.MAKE_CALL, null);
         case 26:
            return new CallEvent(CallEventType.CALL_WARNING_ACCEPTED, null);
         case 27:
            return new CallEvent(CallEventType.EXIT, null);
         case 28:
            return new CallEvent(CallEventType.EXIT, null);
         // Any kind not listed, including negatives, falls back to the same call exit event as
         // kinds 27 and 28.
         default:
            return new CallEvent(CallEventType.EXIT, null);
      }
   }
}
