package app.messagebar;

import app.bottombar.MessageBarPresenter;

/** The message bar's model: hide() takes the bar away once a message's time is up. */
public final class MessageBarModel {
    public final MessageBarPresenter presenter;

    public MessageBarModel(MessageBarPresenter presenter) {
        this.presenter = presenter;
    }

    public void hide() {
        presenter.view.hideRunnable = null;
        presenter.view.barController.hide();
    }
}
