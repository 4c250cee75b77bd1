/*
 * Holds the pre-booking view components; PreBookingPresenter.createState assigns all four of them
 * after construction.
 */
package app.booking;

import app.state.ListState;
import app.state.Source;
import app.state.Filter;

public final class PreBookingState extends BaseOfferState {
   public ListState seeLaterIcon;
   public Source expiryLabel;
   public Filter seeLaterButton;
   public Source startLabel;

   public PreBookingState(BaseOfferPresenter presenter) {
      super(presenter);
   }
}
