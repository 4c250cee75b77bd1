package app.steps;

import app.chat.ChatSessionHolder;
import app.driver.controller.DriverController;

/** Each new session holder makes the controller's flow look at its steps again. */
public final class ChatSessionListener implements ChatSessionHolder.Listener {
    public final DriverController controller;
    public final int kind;

    public ChatSessionListener(DriverController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onSessionChanged(ChatSessionHolder holder) {
        this.controller.eventBus.proceed();
    }
}
