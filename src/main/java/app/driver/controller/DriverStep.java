/*
 * One step class stands for five onboarding steps, chosen by the kind passed in: 0 company, 1 demo
 * mode enabled, 2 documents, 3 registration success and 4 vehicle info. Each override switches on
 * kind. shouldSkip decides from session and controller state whether the flow passes the step, and
 * load starts a request only while the step is active and hands its outcome to a handler. Those
 * handlers, and resetDirection, set the controller's layoutDirection before moving the flow
 * forward or back.
 */
package app.driver.controller;

import Bh.B_2;

import app.ui.factory.ActionRunner;
import app.map.TaskConsumer;
import app.data.ActivationStatus;
import app.data.PayoutRecord;
import app.data.PayoutType;
import app.handlers.DocumentsDoneAction;
import app.driver.ui.ActionConsumer;
import app.logging.Logger;
import app.presentation.LoggingConsumer;
import app.dispatch2.StateSupplier;
import app.profile.DocumentSettings;
import app.profile.ProfileMode;
import app.profile.ProfileSelection;
import app.registration.DriverSession;
import app.registration.RegistrationScreenFactory;

import app.session.TransitionType;

import app.steps.BaseStep;
import app.steps.CompanyResultHandler;

import app.work2.Screen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DriverStep extends BaseStep {
    private final int kind;

    public DriverStep(DriverController driverController, int i) {
        super(driverController);
        this.kind = i;
    }

    private final void skip() {
    }

    @Override
    public final String getStepName() {
        // Any kind outside 0 to 3 is named VehicleInfoStep.
        switch (this.kind) {
            case 0:
                return "CompanyStep";
            case 1:
                return "DemoModeEnabledStep";
            case 2:
                return "DocumentsStep";
            case 3:
                return "RegistrationSuccessStep";
            default:
                return "VehicleInfoStep";
        }
    }

    @Override
    public void onStart() {
        // Only the documents and vehicle info kinds start their flow here; the other kinds do
        // nothing on start.
        switch (this.kind) {
            case 2:
                getFlow().start();
                return;
            case 4:
                getFlow().start();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        switch (this.kind) {
            // The demo mode kind skips the base stop handling, and every other kind runs it.
            case 1:
                return;
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public boolean shouldSkip() {
        switch (this.kind) {
            case 0:
                // The company is picked once a driver is signed in.
                return getSession().currentUser == null;
            case 1:
                {
                    Screen screen = this.controller;
                    ProfileSelection profileSelection = (ProfileSelection) screen.getSessionManager().driverInfo;
                    return Boolean.parseBoolean(screen.hub.preferences.get("DEMO_MODE_STEP_WAS_SHOWN")) || profileSelection == null || profileSelection.mode != ProfileMode.DEMO;
                }
            case 2:
                {
                    DriverSession sessionManager = this.controller.getSessionManager();
                    List list = ((ProfileSelection) sessionManager.driverInfo).documents;
                    // With no document list both loops find nothing and the step is skipped.
                    if (list == null) {
                        list = Collections.EMPTY_LIST;
                    }
                    // The step is needed while a WASL (or untyped) document is missing;
                    // optional ones only count when they are not skipped.
                    boolean z = false;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PayoutRecord payoutRecord = (PayoutRecord) it.next();
                        PayoutType payoutType = payoutRecord.type;
                        HashMap hashMap = sessionManager.uploadedDocuments;
                        if ((payoutType == null || payoutType == PayoutType.WASL) && !payoutRecord.optional
                                && hashMap.get(payoutRecord.id) == null) {
                            z = true;
                            break;
                        }
                    }
                    // Example: a required WASL record with no upload ends the first loop with z
                    // true, so the step runs. If that record is uploaded and only an optional WASL
                    // record is missing, the step runs unless skipOptional is set. Records of any
                    // other type never count.
                    if (!z && !((DocumentSettings) sessionManager.documentSettings).skipOptional) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            PayoutRecord payoutRecord2 = (PayoutRecord) it2.next();
                            PayoutType payoutType2 = payoutRecord2.type;
                            HashMap hashMap2 = sessionManager.uploadedDocuments;
                            if ((payoutType2 == null || payoutType2 == PayoutType.WASL) && payoutRecord2.optional
                                    && hashMap2.get(payoutRecord2.id) == null) {
                                z = true;
                                break;
                            }
                        }
                    }
                    return !z;
                }
            case 3:
                {
                    DriverController driverController = this.controller;
                    // Skipped only when the status is something other than NOT_ACTIVATED and the
                    // controller is running. If the controller is not running, or the status is
                    // NOT_ACTIVATED, the screen is shown.
                    return driverController.getSessionManager().activationStatus != ActivationStatus.NOT_ACTIVATED && driverController.isRunning;
                }
            case 4:
                // Vehicle info is skipped whenever the controller is running.
                return this.controller.isRunning;
            default:
                return super.shouldSkip();
        }
    }

    @Override
    public final void load() {
        qh.g_2 b;
        switch (this.kind) {
            case 0:
                // Each kind starts work only while the step is active; otherwise load returns
                // without requesting anything.
                if (isActive()) {
                    b = requestAsync(new StateSupplier(this, 15), new TaskConsumer(this, 24));
                    Logger logger = this.logger;
                    Objects.requireNonNull(logger);
                    // The result first passes through the step's logger, then goes to
                    // CompanyResultHandler kinds 0 and 1 and an ActionRunner.
                    b.f(new LoggingConsumer(logger, 6)).o(new CompanyResultHandler(this, 0), new CompanyResultHandler(this, 1), new ActionRunner(this, 13));
                    return;
                }
                return;
            case 1:
                if (isActive()) {
                    qh.a_2 completable =
                        requestSingle(new StateSupplier(this, 16), new TaskConsumer(this, 25));
                    ActionRunner runner = new ActionRunner(this, 14);
                    completable.getClass();
                    Of.c_2 onError = vh.e_2.f;
                    // The completable uses the same onError value as the controller's stream
                    // subscriptions, with the ActionRunner wrapped alongside it.
                    completable.j(new B_2(2, onError, runner));
                    return;
                }
                return;
            case 2:
                if (isActive()) {
                    b = requestAsync(new RegistrationScreenFactory(this, 11), new ActionConsumer(this, 14));
                    StepResultHandler action = new StepResultHandler(this, 0);
                    StepResultHandler action2 = new StepResultHandler(this, 1);
                    // StepResultHandler kind 0 receives the documents screen result and kind 1 the
                    // error. Both set the transition direction before moving forward or back.
                    b.o(action, action2, new DocumentsDoneAction(this, 29));
                    return;
                }
                return;
            case 3:
                if (isActive()) {
                    // The request is started with i(), and nothing here observes its result.
                    requestSingle(new RegistrationScreenFactory(this, 12), new ActionConsumer(this, 15)).i();
                    return;
                }
                return;
            default:
                if (isActive()) {
                    qh.g_2 b2 = requestAsync(new RegistrationScreenFactory(this, 13), new ActionConsumer(this, 16));
                    VehicleInfoResultHandler listener3 = new VehicleInfoResultHandler(this, 0);
                    VehicleInfoResultHandler listener32 = new VehicleInfoResultHandler(this, 1);
                    // The third callback, ClearFieldRunnable kind 0, sets left-to-right and goes
                    // back, the same move as the not-completed and error paths.
                    b2.o(listener3, listener32, new ClearFieldRunnable(this, 0));
                    return;
                }
                return;
        }
    }

    /**
     * Sets the direction to left-to-right, then resets the profile and documents check steps while
     * the flow is suspended, and resumes it with true.
     */
    public void resetDirection() {
        TransitionType layoutDirection = TransitionType.LEFT_TO_RIGHT;
        DriverController driverController = this.controller;
        driverController.layoutDirection = layoutDirection;
        driverController.eventBus.suspended = true;
        driverController.profileStepObj.getClass();
        driverController.profileStepObj.reset();
        driverController.documentsStep.reset();
        driverController.eventBus.resume(true);
    }
}
