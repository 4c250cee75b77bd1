/*
 * Defers one picker event until it is run. Action 0 sends OBTAIN_IMAGE with the stored
 * PhotoSource, and any other action sends SHOW_PERMISSION_DECLINED. ImagePickerPresenter creates
 * one of each for every image-source request.
 */
package app.imagepicker;

import app.state2.ViewEvent;

import app.work2.PhotoSource;

public final class DeferredImageAction implements Runnable {
  public final int action;

  public final ImagePickerPresenter presenter;

  public final PhotoSource source;

  public DeferredImageAction(ImagePickerPresenter presenter, PhotoSource source, int action) {
    this.action = action;
    this.presenter = presenter;
    this.source = source;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        presenter.sendEventWith(ViewEvent.OBTAIN_IMAGE, source);
        break;
      default:
        presenter.sendEventWith(ViewEvent.SHOW_PERMISSION_DECLINED, source);
        break;
    }
  }
}
