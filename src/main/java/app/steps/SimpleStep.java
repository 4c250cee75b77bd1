package app.steps;

import app.chat.ChatSession;
import app.flow.FlowStep;

/**
 * Two steps without a screen. Kind 0 holds the flow while a login is still under way (session
 * updates make the flow look again); any other kind applies a pending profile change, if there is
 * one, and moves on.
 */
public final class SimpleStep extends FlowStep {
    public final int kind;
    public ChatSession session;
    public app.driver.controller.DriverController controller;

    public SimpleStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getStepName() {
        return this.kind == 0 ? "LoginWaitStep" : "ProfileChangeStep";
    }

    @Override
    public final boolean shouldSkip() {
        app.driver.controller.DriverController owner = owner();
        if (owner == null) {
            return true;
        }
        ChatSession chatSession = owner.hub.chatSession;
        if (this.kind == 0) {
            return chatSession.loginTask == null || chatSession.loginTask.d();
        }
        return !owner.hasPendingChange;
    }

    @Override
    public final void load() {
        if (this.kind != 0) {
            app.driver.controller.DriverController owner = owner();
            owner.hasPendingChange = false;
            owner.hub.chatSession.refresh();
            goNext();
        }
    }

    private app.driver.controller.DriverController owner() {
        if (this.controller == null && this.flow != null) {
            for (Object step : this.flow.steps) {
                if (step instanceof BaseStep) {
                    this.controller = ((BaseStep) step).controller;
                    break;
                }
            }
        }
        return this.controller;
    }
}
