/*
 * Runs the SOS screen. The constructor posts both numbers and a 5000 ms timer to the view state,
 * and posts timeoutTask, built with the main number, to the main handler after the same 5000 ms.
 * Cancel removes that task and finishes. A call click dials the number in the payload, removes the
 * task and finishes, with repeated clicks damped. onDetach also removes the task, so it cannot run
 * after the screen is gone.
 */
package app.topup;

import actions.SosAction;
import actions.SosActionType;

import analytics.Analytics;
import analytics.InteractionType;

import base.Action;
import base.ViewHost;

import calls.PhoneHelper;

import core.AppContext;

import app.map.TaskConsumer;

import handlers.MainHandler;

import app.ui.state.ModelFactory;

import presentation.BasePresenter;

import screens.ScreenView;

import sos.DelayedCall;

import sosview.SosScreenView;

import app.navigation.TransitionType;

import viewstate.GroupKind;

public final class SosPresenter extends BasePresenter {
    public final MainHandler handler;
    /**
     * Time of the last accepted SOS click in epoch milliseconds; 0 means none yet.
     */
    public long lastSosClickTime;
    public final DelayedCall timeoutTask;
    public final PhoneHelper sosSender;

    public SosPresenter(AppContext appContext, String mainNumber, String secondaryNumber) {
        super(appContext);
        getComponent().appModule.getClass();
        this.viewModelFactory = new ModelFactory(28);

        postState(GroupKind.SET_MAIN_NUMBER, mainNumber);
        postState(GroupKind.SET_SECONDARY_NUMBER, secondaryNumber);
        postState(GroupKind.START_TIMER, 5000L);
        this.sosSender = services.sosService();
        this.timeoutTask = new DelayedCall(5, this, mainNumber);
        MainHandler mainHandler = services.handler();
        this.handler = mainHandler;
        mainHandler.postDelayed(this.timeoutTask, 5000L);
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void handleAction(Action action) {
        // Only ordinals 0 (cancel) and 1 (call) act; any other ordinal returns without effect.
        Action event = (SosAction) action;
        int ordinal = ((SosActionType) event.type).ordinal();
        MainHandler mainHandler = this.handler;
        DelayedCall delayedCall = this.timeoutTask;
        if (ordinal == 0) {
            Analytics.logEvent("Trip_SOSCancel");
            mainHandler.removeCallbacks(delayedCall);
            finish();
            return;
        }
        if (ordinal != 1) {
            return;
        }
        long now = System.currentTimeMillis();
        long lastClick = this.lastSosClickTime;
        // Ignore repeated SOS clicks within two seconds
        if (lastClick == 0 || now - lastClick > 2000) {
            this.lastSosClickTime = now;
            InteractionType click = InteractionType.CLICK;
            Analytics.logEventWithParams("Trip_SOSCalled", new TaskConsumer(click, 5));
            String number = (String) event.payload;
            // The pending timeout is removed before dialing, so it cannot fire as well.
            mainHandler.removeCallbacks(delayedCall);
            PhoneHelper phoneHelper = this.sosSender;
            phoneHelper.call(number);
            finish();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.handler.removeCallbacks(this.timeoutTask);
    }

    @Override
    public final TransitionType getTransition() {
        return TransitionType.FADE;
    }

    @Override
    public final ScreenView createView(ViewHost viewHost) {
        return new SosScreenView(viewHost, services.handler(), services.sosService());
    }
}
