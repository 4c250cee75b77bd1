/*
 * Ends a TripRatingPresenter step when run: kind 0 sets stage 1 and stays on screen, while any
 * other kind navigates back without touching stage.
 */
package app.driver.details;

public final class TripStateRunnable implements th.a_2 {
   public final int kind;
   public final TripRatingPresenter presenter;

   public TripStateRunnable(TripRatingPresenter tripRatingPresenter, int i) {
      this.kind = i;
      this.presenter = tripRatingPresenter;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.presenter.stage = 1;
            return;
         default:
            this.presenter.navigateBack();
            return;
      }
   }
}
