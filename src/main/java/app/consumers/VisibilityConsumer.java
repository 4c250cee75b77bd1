package app.consumers;

import app.bottombar.MessageBarPresenter;
import java.util.function.Consumer;

/** Told whether the bar with a request's message is on screen (kind 1: the message bar keeps the shown request). */
public final class VisibilityConsumer implements Consumer<Boolean> {
    public final String requestId;
    public final int kind;
    public final MessageBarPresenter presenter;

    public VisibilityConsumer(String requestId, int kind, MessageBarPresenter presenter) {
        this.requestId = requestId;
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean visible) {
        if (visible) {
            presenter.shownRequestId = requestId;
        } else if (requestId != null && requestId.equals(presenter.shownRequestId)) {
            presenter.shownRequestId = null;
        }
    }
}
