/*
 * Clears a TripPresenter's busy state when run: both kinds just call setBusy(false).
 */
package app.driver.details;

public final class TripResetRunnable implements th.a_2 {
   public final int kind;
   public final TripPresenter presenter;

   public TripResetRunnable(TripPresenter tripPresenter, int i) {
      this.kind = i;
      this.presenter = tripPresenter;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.presenter.setBusy(false);
            return;
         default:
            this.presenter.setBusy(false);
            return;
      }
   }
}
