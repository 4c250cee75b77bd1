/*
 * Runnable that forwards a stored photo source to a presenter event chosen by a numeric code: code
 * 0 asks for the image, and any other code shows the permission-declined event.
 */
package app.driver.details;

import app.events.ProfileEditEvent;
import app.work2.PhotoSource;

public final class PermissionRunnable2 implements Runnable {
    public final int code;
    public final AccountEditPresenter presenter;
    public final PhotoSource vehicleData;

    public PermissionRunnable2(AccountEditPresenter vehicleEditPresenter, PhotoSource photoSource, int code) {
        this.code = code;
        presenter = vehicleEditPresenter;
        vehicleData = photoSource;
    }

    @Override
    public final void run() {
        // Every code but 0 falls to default, so codes 1 and 7 behave alike.
        switch (code) {
            default:
                presenter.show(ProfileEditEvent.SHOW_PERMISSION_DECLINED, vehicleData);
                break;
            case 0:
                presenter.show(ProfileEditEvent.OBTAIN_IMAGE, vehicleData);
                break;
        }
    }
}
