/*
 * Reacts to a TripPresenter's trip-editing streams with one behavior per kind, serving as a th.f_2
 * through accept and as an RxJava Predicate through test. Kind 0 validates a driver-entered cost
 * and stores it as the trip or extra cost, depending on the presenter's cost mode. Kind 6 merges
 * fresh trip state and decides whether to leave the screen. The other kinds clear the loading and
 * busy state, refresh cost rows or navigate back, and the branches that change the presenter's
 * tripData then call its update methods so the view follows.
 */
package app.driver.details;

import app.data.FixedCostMode;
import app.data.OrderStatus;
import app.data.PaymentSettings;
import app.data.TripDetails;
import app.events.OrderPaymentEvent;
import app.model.Money;
import app.ride.state.RideStatusSets;
import app.ui.presenter.TripState;

public final class TripEventHandler implements th.f_2, io.reactivex.rxjava3.functions.Predicate {
   public final int kind;
   public final TripPresenter presenter;

   public TripEventHandler(TripPresenter tripPresenter, int i) {
      this.kind = i;
      this.presenter = tripPresenter;
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 0: {
            // Unboxing for the range check throws NullPointerException on a null value.
            Long cost = (Long) value;
            TripPresenter tripPresenter = this.presenter;
            int ordinal = tripPresenter.costMode.ordinal();
            // Cost mode ordinal 0 edits the trip cost and ordinal 1 edits the extra cost; any
            // other mode ignores the value.
            if (ordinal == 0) {
               // Accepted values run from 0 to 1E13 inclusive. A non-zero value updates the
               // existing Money in place or creates one in the presenter's currency, and zero
               // removes the trip cost.
               if (cost >= 0L && !(cost.longValue() > 1E13)) {
                  if (cost.longValue() != 0L) {
                     TripDetails details = tripPresenter.tripData;
                     Money tripCost = details.tripCost;
                     if (tripCost == null) {
                        details.tripCost = new Money(cost, tripPresenter.currency);
                     } else {
                        tripCost.amount = cost;
                     }
                  } else {
                     tripPresenter.tripData.tripCost = null;
                  }
                  tripPresenter.updateCost();
                  tripPresenter.updateTotal();
               } else {
                  // An out-of-range trip cost is only logged: the stored cost stays unchanged and
                  // the rows are redrawn from it.
                  tripPresenter.logger.warn("Wrong trip cost");
                  tripPresenter.updateCost();
                  tripPresenter.updateTotal();
               }
            } else if (ordinal == 1) {
               if (cost >= 0L && !(cost.longValue() > 1E13)) {
                  Long tripCost = tripPresenter.tripData.tripCost != null ? tripPresenter.tripData.tripCost.amount : null;
                  if (tripCost != null) {
                     // The extra cost is also checked against its sum with the trip cost. With a
                     // trip cost of 9E12 and an entry of 2E12, the total 1.1E13 is over the limit,
                     // so rejectCost gets the total and nothing is stored. Both parts are at most
                     // 1E13 here, so the long sum cannot overflow.
                     long total = cost + tripCost;
                     if (total < 0L || total > 1E13) {
                        tripPresenter.rejectCost(total);
                        return;
                     }
                  }
                  if (cost.longValue() != 0L) {
                     TripDetails details = tripPresenter.tripData;
                     Money extraCost = details.extraCost;
                     if (extraCost == null) {
                        details.extraCost = new Money(cost, tripPresenter.currency);
                     } else {
                        extraCost.amount = cost;
                     }
                  } else {
                     tripPresenter.tripData.extraCost = null;
                  }
                  tripPresenter.updateCost();
                  tripPresenter.updateTotal();
                  // Only the extra-cost path also refreshes the rows.
                  tripPresenter.updateRows();
               } else {
                  tripPresenter.rejectCost(cost);
               }
            }
            return;
         }
         case 1:
            this.presenter.navigateBack();
            return;
         case 2: {
            TripPresenter tripPresenter = this.presenter;
            // Clearing loading lets values pass the kind 5 test again.
            tripPresenter.loading = false;
            tripPresenter.setBusy(false);
            tripPresenter.hideProgress();
            tripPresenter.resetErrors();
            return;
         }
         case 3: {
            TripPresenter tripPresenter = this.presenter;
            TripState trip = tripPresenter.trip;
            PaymentSettings settings = trip.getOrder().paymentSettings;
            tripPresenter.markSyncing();
            if (trip.getStatus() == OrderStatus.REVIEW_SUMMARY) {
               TripDetails details = tripPresenter.tripData;
               // If there is no currency, all five cost fields are cleared; the cost and total are
               // redrawn either way.
               if (details != null && settings.fixedCostMode == FixedCostMode.DISABLED) {
                  if (tripPresenter.currency == null) {
                     details.tripCost = null;
                     details.totalCost = null;
                     details.extraCost = null;
                     details.serviceFee = null;
                     details.tollCost = null;
                  }
                  tripPresenter.updateCost();
                  tripPresenter.updateTotal();
               }
            }
            tripPresenter.hideProgress();
            tripPresenter.updateSummary();
            tripPresenter.updateAmount();
            return;
         }
         case 4: {
            TripPresenter tripPresenter = this.presenter;
            tripPresenter.updateCost();
            tripPresenter.updateAmount();
            tripPresenter.updateActions();
            return;
         }
         case 6: {
            TripState trip = (TripState) value;
            TripPresenter tripPresenter = this.presenter;
            OrderStatus status = trip.getStatus();
            // Finished states are checked first, so a status in both sets sets stage 1 and leaves.
            // A status in neither set leaves with stage 3.
            if (RideStatusSets.finishedStates.contains(status)) {
               tripPresenter.stage = 1;
               tripPresenter.navigateBack();
            } else if (RideStatusSets.completedStates.contains(status)) {
               tripPresenter.hideProgress();
               if (trip.getOrder().tripDetails != null) {
                  TripDetails updated = trip.getOrder().tripDetails;
                  TripDetails current = tripPresenter.tripData;
                  Money tripCost = null;
                  Money extraCost;
                  if (current != null) {
                     extraCost = current.extraCost;
                  } else {
                     extraCost = null;
                  }
                  if (current != null) {
                     tripCost = current.tripCost;
                  }
                  // The update replaces tripData, and a locally entered cost is copied in only
                  // where the update has none. For example, an extra cost of 300 survives an
                  // update whose extraCost is null, but an update carrying 500 replaces it.
                  tripPresenter.tripData = updated;
                  // keep costs the driver entered before the update
                  if (extraCost != null && updated.extraCost == null) {
                     updated.extraCost = extraCost;
                  }
                  if (tripCost != null && updated.tripCost == null) {
                     updated.tripCost = tripCost;
                  }
                  tripPresenter.resetErrors();
               }
               // Outside REVIEW_SUMMARY, the total cost is locked against editing.
               if (status != OrderStatus.REVIEW_SUMMARY) {
                  tripPresenter.updateSummary();
                  tripPresenter.emit(OrderPaymentEvent.ALLOW_CHANGE_TOTAL_COST, Boolean.FALSE);
                  tripPresenter.updateAmount();
               }
               tripPresenter.updateActions();
               tripPresenter.refreshHeader();
            } else {
               tripPresenter.stage = 3;
               tripPresenter.navigateBack();
            }
            return;
         }
         // accept has no case 5, so kind 5 and any unlisted kind end here: stage 3, then back.
         default: {
            TripPresenter tripPresenter = this.presenter;
            tripPresenter.stage = 3;
            tripPresenter.navigateBack();
            return;
         }
      }
   }

   @Override
   public boolean test(Object value) {
      switch (this.kind) {
         case 5:
            // Kind 5 passes values only while the presenter is not loading.
            return !this.presenter.loading;
         default:
            // Other kinds compare by reference, so only the exact TripState object the presenter
            // holds passes, not an equal copy.
            return value == this.presenter.trip;
      }
   }
}
