/*
 * A screen shown after registration. The constructor reads the session's activation status and
 * vehicle info once, logs the opening and sets two view states from them: SET_ACTIVE when the
 * status is ACTIVE, and SHOW_CONTACT_BUTTON when the vehicle info has contact details and the
 * status is NOT_ACTIVATED. onEvent maps four action ordinals to close, logout, continue and
 * contact, and moves on through the DriverStep that opened the screen. initDependencies supplies
 * the support actions the contact action uses, and createPresenter fills in the view's texts.
 */
package app.driver.controller;

import app.analytics.Analytics;

import app.bindings.SuccessBinding;

import app.context.AppContext;

import app.data.ActivationStatus;
import app.data.VehicleInfo;

import app.driver.details.ActionPairFactory;

import app.events4.AccountAction;
import app.events4.AccountEvent;

import app.events.ContactButtonEvent;

import app.localization.Localization;

import app.metrics.RegistrationAnalytics;

import app.presentation.Presenter;

import app.registration.DriverSession;

import app.session.TransitionType;

import app.support.SupportActions;
import app.support.SupportRequest;
import app.support.SupportRequestHandler;

import app.view.UiEvent;
import app.view.ViewContext;

import app.views.SuccessView;

import app.widgets.TextModel;

import app.work2.ScreenUtils;
import app.work2.StateScreen;

public final class RegistrationSuccessScreen extends StateScreen {

    /**
     * Holds the SupportActions set in initDependencies; the contact action calls through it.
     */
    public SupportActions activationStatus;
    public final DriverStep registrationSource;
    public final ActivationStatus activationStatusValue;
    public final VehicleInfo vehicleInfo;

    public RegistrationSuccessScreen(DriverStep driverStep, AppContext appContext) {
        super(appContext);
        this.registrationSource = driverStep;
        DriverSession src = this.getSessionManager();
        // The status is captured here, so the close action keeps using the value the screen opened
        // with.
        this.activationStatusValue = src.activationStatus;
        this.vehicleInfo = src.vehicleInfo;
        this.transitionDirection = TransitionType.LEFT_TO_RIGHT;
        int i = RegistrationAnalytics.CATEGORY;
        Analytics.logEvent("DriverRegistration_Success_ScreenOpened");
        this.viewFactory = new ActionPairFactory(5);
        this.setState(ContactButtonEvent.SET_ACTIVE, this.activationStatusValue == ActivationStatus.ACTIVE);
        this.setState(ContactButtonEvent.SHOW_CONTACT_BUTTON, ScreenUtils.hasContactInfo(this.vehicleInfo) && this.activationStatusValue == ActivationStatus.NOT_ACTIVATED);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        AccountEvent profileEvent = (AccountEvent) uiEvent;
        switch (((AccountAction) profileEvent.action).ordinal()) {
            case 0:
                // Closing while NOT_ACTIVATED ends the whole controller with the system
                // transition; with any other status it behaves like action 2, finishing this
                // screen and advancing the step.
                if (this.activationStatusValue == ActivationStatus.NOT_ACTIVATED) {
                    int category = RegistrationAnalytics.CATEGORY;
                    Analytics.logEvent("DriverRegistration_Success_CloseClick");
                    this.transitionDirection = TransitionType.DEFAULT_SYSTEM;
                    this.registrationSource.controller.finish();
                    return;
                }
                this.transitionDirection = TransitionType.RIGHT_TO_LEFT;
                this.finish();
                this.registrationSource.goNext();
                return;
            case 1:
                int category = RegistrationAnalytics.CATEGORY;
                Analytics.logEvent("DriverRegistration_Success_LogoutClick");
                this.transitionDirection = TransitionType.LEFT_TO_RIGHT;
                // Progress is shown before logging out, and the screen itself is not finished
                // here.
                this.setState(ContactButtonEvent.SHOW_PROGRESS, Boolean.TRUE);
                this.registrationSource.controller.hub.logout();
                return;
            case 2:
                this.transitionDirection = TransitionType.RIGHT_TO_LEFT;
                this.finish();
                this.registrationSource.goNext();
                return;
            case 3:
                int contactCategory = RegistrationAnalytics.CATEGORY;
                Analytics.logEvent("DriverRegistration_ContactUsClick");
                SupportActions runner = this.activationStatus;
                runner.getClass();
                // The support request carries this screen's vehicle info, and its subscription is
                // added to this screen's subscriptions.
                rh.c_2[] subscriptionArray = {runner.run(this, new SupportRequest(runner, this.vehicleInfo, 1), new SupportRequestHandler(runner, 18)).i()};
                this.subscriptions.b(subscriptionArray);
                return;
            // Any other action ordinal is ignored.
            default:
                break;
        }
    }

    @Override
    public final void initDependencies() {
        SupportActions runner = this.getSessionManager().component.supportModule.supportActions();
        f3.c_2.e(runner);
        this.activationStatus = runner;
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        // Every text comes from the view's localization and registration strings, and the close
        // icon is looked up under CROSS.
        SuccessView successView = new SuccessView(viewContext, 11);
        SuccessBinding binding = (SuccessBinding) successView.binding;
        binding.closeIcon.set(successView.icons.get("CROSS"));
        TextModel titleModel = binding.title;
        Localization uiObj = successView.localization;
        titleModel.set(uiObj.common().doneTitle());
        binding.message.set(successView.registrationStrings().successMessage());
        binding.logoutButton.set(uiObj.common().logoutLabel());
        binding.contactButton.set(successView.registrationStrings().contactUsLabel());
        return successView;
    }
}
