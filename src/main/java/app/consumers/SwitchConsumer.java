package app.consumers;

import app.imagepicker.ImagePickerPresenter;

import java.util.List;

/** The image picker's list (kind 23): the images, with their pending changes, are shown. */
public final class SwitchConsumer implements th.f_2 {
    public final ImagePickerPresenter presenter;
    public final int kind;

    public SwitchConsumer(ImagePickerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object images) {
        presenter.updateImages((List) images);
    }
}
