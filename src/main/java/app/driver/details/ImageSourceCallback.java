package app.driver.details;

import app.events.ProfileEditEvent;
import app.work2.BasePresenter;
import app.work2.ImageSourceOption;

/**
 * The account screen's step after the photo permission was asked for, as PermissionRunnable2 does
 * it for a photo source: kind 0 (granted) tells the view to obtain the image from the chosen
 * source, any other kind that the permission was declined.
 */
public final class ImageSourceCallback implements Runnable {
    public final BasePresenter presenter;
    public final ImageSourceOption source;
    public final int kind;

    public ImageSourceCallback(BasePresenter presenter, ImageSourceOption source, int kind) {
        this.presenter = presenter;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.show(kind == 0 ? ProfileEditEvent.OBTAIN_IMAGE : ProfileEditEvent.SHOW_PERMISSION_DECLINED, source);
    }
}
