/*
 * Holds the instant-booking view components added to the shared offer state;
 * InstantBookingPresenter.createState assigns every one of them right after construction.
 */
package app.booking;

import app.state.Filter;
import app.state.Settings;
import app.state.Source;

public final class InstantBookingState extends BaseOfferState {
   public Filter estimationButton;
   public Source priceInfo;
   public Source surgeText;
   public Source bidStep;
   public Settings estimation;
   public Settings meterBadge;
   public Filter price;

   public InstantBookingState(BaseOfferPresenter presenter) {
      super(presenter);
   }
}
