/*
 * Handles a screen for entering a numeric value. createView builds the form with the submit button
 * disabled. handleEvent stores each input change, posts whether a value is present, and closes the
 * screen on either of the other two actions.
 */
package app.driver.details;

import app.events.TimeEvent;

import app.events4.TimeChangeAction;

import app.events4.TimeChangeEvent;

import app.session.di.SessionComponents;

import app.ui.Action;

import app.ui.ViewHost;

import base.BasePresenter;

import app.ui.presenter.ScreenPresenter;

import je.SetTimeBinding;

import app.context.AppContext;

public final class SetTimePresenter extends BaseScreen {
    /**
     * Holds the last value from the input, or null after case 0 or while the field holds no
     * number.
     */
    public Integer enabledValue;

    public SetTimePresenter(AppContext context) {
        super(context);
    }

    @Override
    public final boolean isSubScreen() {
        return false;
    }

    @Override
    public final void onComponentsReady(SessionComponents components) {
    }

    @Override
    public final void handleEvent(Action action) {
        switch (((TimeChangeAction) ((TimeChangeEvent) action).kind).ordinal()) {
            case 0:
                // This case drops the value before finishing, while case 2 finishes with the
                // stored value kept.
                enabledValue = null;
                finish();
                return;
            case 1:
                enabledValue = (Integer) ((TimeChangeEvent) action).payload;
                // A null payload, which means an empty field, posts false, so the enable state
                // follows whether a number is present.
                postEvent(TimeEvent.ENABLE_SET_TIME, enabledValue != null);
                return;
            case 2:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final BasePresenter createView(ViewHost host) {
        ScreenPresenter presenter = new ScreenPresenter(host, 17);
        SetTimeBinding binding = (SetTimeBinding) presenter.binding;
        binding.backButton.setContent(presenter.drawables.get("ARROW_LEFT"));
        binding.titleView.setContent(presenter.getStrings().setTimeTitle());
        // Accepts an empty string, 0, or one to three digits without a leading zero, which gives 0
        // to 999; "042" and "1000" both fail.
        binding.inputField.pattern.set("^(0|[1-9][0-9]{0,2})?$");
        binding.inputField.digitsOnly.set(Boolean.TRUE);
        binding.inputField.setHint(presenter.getStrings().setTimeHint());
        binding.submitButton.setContent(presenter.getStrings().setTimeButton());
        binding.submitButton.setEnabled(false);
        return presenter;
    }
}
