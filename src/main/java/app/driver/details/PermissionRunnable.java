/*
 * Carries the outcome of a photo permission request to a VehicleEditPresenter together with the
 * chosen PhotoSource. Kind 0 asks the presenter to obtain the image, and every other kind shows
 * the permission-declined message.
 */
package app.driver.details;

import app.events.VehiclePhotoEvent;
import app.work2.PhotoSource;

public final class PermissionRunnable implements Runnable {
   public final int kind;
   public final VehicleEditPresenter presenter;
   public final PhotoSource source;

   public PermissionRunnable(VehicleEditPresenter vehicleEditPresenter, PhotoSource source, int kind) {
      this.kind = kind;
      this.presenter = vehicleEditPresenter;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.presenter.show(VehiclePhotoEvent.OBTAIN_IMAGE, this.source);
            break;
         // Any kind other than 0, not only 1, is treated as a declined permission.
         default:
            this.presenter.show(VehiclePhotoEvent.SHOW_PERMISSION_DECLINED, this.source);
      }
   }
}
