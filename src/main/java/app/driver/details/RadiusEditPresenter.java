/*
 * Drives the working radius edit screen. onScopeReady must supply radiusRepo before any event
 * arrives or onAttach runs. onAttach subscribes the map overlay to the session's radius and
 * subscribes three WorkingRadiusListener kinds to the repository's radius and its increase and
 * decrease bounds checks; all four subscriptions go into disposables. onEvent steps the radius
 * through radiusRepo, keeping at most one stepping request in radiusRequest, and on save stores
 * the radius only when it differs from the stored settings. onDetach detaches and clears the
 * overlay.
 */
package app.driver.details;

import handlers.PresenterAction;
import app.context.AppContext;
import app.core.RadiusValues;
import app.data.ContactList;
import app.data.WorkingRadiusSettings;
import app.events4.RadiusAction;
import app.events4.RadiusEvent;
import app.map.WorkingRadiusOverlay;
import app.module.RadiusModule;
import app.overlay.MapOverlay;
import app.radius.RadiusBoundsFunction;
import app.radius.WorkingRadiusRepository;
import app.rx.RxUtils;
import app.scope.RadiusSettingsManager;
import app.scope.ScopeFactory;
import app.session.DriverSettingsStore;
import app.ui.Action;
import app.view.ViewContext;
import app.ui.radius.RadiusButtonAction;
import app.ui.radius.RadiusEditLayout;
import app.ui.radius.RadiusEditView;
import app.dispatch2.ConsumerAdapter;
import app.view.ScreenView;
import app.widget.HoldButton;

public final class RadiusEditPresenter extends BaseScreen {

    public final WorkingRadiusOverlay workingRadius;
    /**
     * Assigned only in onScopeReady; onEvent and onAttach dereference it.
     */
    public WorkingRadiusRepository radiusRepo;
    /**
     * The one stepping request in flight; each new step or stop disposes it first.
     */
    public uh.a_2 radiusRequest;
    /** The radius the driver last picked on the view; cleared when the view lets go of it. */
    public final java.util.concurrent.atomic.AtomicReference<app.radius.RadiusChange> selectedRadius = new java.util.concurrent.atomic.AtomicReference<>();

    public RadiusEditPresenter(AppContext appContext) {
        super(appContext);
        // 18 is passed through as given.
        this.actionFactory = new ActionPairFactory(18);
        this.workingRadius = new WorkingRadiusOverlay();
    }

    @Override
    public final void onScopeReady(ScopeFactory scope) {
        // Called before attach, since onAttach reads radiusRepo without a null check.
        this.radiusRepo = scope.createRouteScope();
    }

    @Override
    public final void onEvent(Action event) {
        RadiusEvent radiusEvent = (RadiusEvent) event;
        switch (((RadiusAction) radiusEvent.action).ordinal()) {
            case 0:
                // Closes the screen without saving.
                finish();
                return;
            case 1:
                RxUtils.dispose(this.radiusRequest);
                // Disposing first means a new step never leaves an older request running; step(1)
                // and step(2) are the two directions.
                this.radiusRequest = (uh.a_2) this.radiusRepo.step(1).i();
                return;
            case 2:
                RxUtils.dispose(this.radiusRequest);
                return;
            case 3:
                RxUtils.dispose(this.radiusRequest);
                this.radiusRequest = (uh.a_2) this.radiusRepo.step(2).i();
                return;
            case 4:
                RxUtils.dispose(this.radiusRequest);
                return;
            case 5:
                WorkingRadiusRepository radiusRepo2 = this.radiusRepo;
                Qh.b_2 radiusSubject = radiusRepo2.radiusSubject;
                long radius;
                // With no current value the radius counts as 0, which later takes the error path
                // unless the stored radius also resolves to 0.
                if (radiusSubject.G() != null) {
                    radius = (Long) radiusSubject.G();
                } else {
                    radius = 0L;
                }
                RadiusModule module = radiusRepo2.module;
                DriverSettingsStore store = module.source.settingsManager.store;
                qh.a_2 s;
                // Saving is skipped when the radius is unchanged.
                if (radius != RadiusValues.resolve((WorkingRadiusSettings) store.radiusSettings, ((ContactList) store.contactList).defaultRadius.longValue())) {
                    RadiusSettingsManager settingsManager = module.source.settingsManager;
                    // Zero or negative radii do not reach the store; the result carries an error
                    // with this message instead.
                    if (radius <= 0L) {
                        Throwable error = new Throwable("Radius should be positive number.");
                        s = d3.g_2.t(new zh.e_2(error, 1));
                    } else {
                        DriverSettingsStore settingsStore = settingsManager.store;
                        // The stored settings are copied and only their radius changes before
                        // save.
                        WorkingRadiusSettings settings = ((WorkingRadiusSettings) settingsStore.radiusSettings).copy();
                        settings.radius = radius;
                        s = settingsStore.save(settings);
                    }
                } else {
                    s = d3.g_2.t(zh.g_2.a);
                }
                // All three outcomes reach the same observer, which calls back with tag 19; it is
                // added to disposables so detaching stops it.
                PresenterAction onComplete = new PresenterAction(this, 19);
                Bh.B_2 observer = new Bh.B_2(2, vh.e_2.f, onComplete);
                s.j(observer);
                disposables.b(new rh.c_2[]{observer});
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MapOverlay overlay = this.workingRadius;
        // Marks the overlay detached before disposing its subscription and clearing the map.
        overlay.detached = true;
        RxUtils.dispose(overlay.subscription);
        overlay.map.clear();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        qh.k fromBehaviorSubject2 = ((Qh.b_2) this.session().radius.subject);
        WorkingRadiusOverlay workingRadius = this.workingRadius;
        TaggedDispatcher successAction2 = new TaggedDispatcher(workingRadius, 9);
        Of.c_2 scheduler3 = vh.e_2.f;
        Dh.F0_2 priceSubscription = new Dh.F0_2(successAction2, scheduler3);
        // The overlay gets session radius values through a TaggedDispatcher with tag 9.
        fromBehaviorSubject2.f(priceSubscription);
        qh.k fromBehaviorSubject7 = this.radiusRepo.observeRadius();
        // Kind 0 updates the overlay and posts the radius value.
        WorkingRadiusListener radiusAction = new WorkingRadiusListener(this, 0);
        Dh.F0_2 radiusSubscription = new Dh.F0_2(radiusAction, scheduler3);
        fromBehaviorSubject7.f(radiusSubscription);
        WorkingRadiusRepository radiusRepo3 = this.radiusRepo;
        qh.k radiusForIncrease = radiusRepo3.observeRadius();
        // Tags 2 and 4 pick the increase and decrease bound checks, which feed listener kinds 1
        // and 2.
        RadiusBoundsFunction increaseCheck = new RadiusBoundsFunction(radiusRepo3, 2);
        qh.k canIncrease = d3.g_2.w(new Dh.F_2(radiusForIncrease, increaseCheck, 3)).i();
        WorkingRadiusListener increaseAction = new WorkingRadiusListener(this, 1);
        Dh.F0_2 increaseSubscription = new Dh.F0_2(increaseAction, scheduler3);
        canIncrease.f(increaseSubscription);
        WorkingRadiusRepository radiusRepo2 = this.radiusRepo;
        qh.k radiusForDecrease = radiusRepo2.observeRadius();
        RadiusBoundsFunction decreaseCheck = new RadiusBoundsFunction(radiusRepo2, 4);
        qh.k canDecrease = d3.g_2.w(new Dh.F_2(radiusForDecrease, decreaseCheck, 3)).i();
        WorkingRadiusListener decreaseAction = new WorkingRadiusListener(this, 2);
        Dh.F0_2 decreaseSubscription = new Dh.F0_2(decreaseAction, scheduler3);
        canDecrease.f(decreaseSubscription);
        ConsumerAdapter viewCallback = new ConsumerAdapter(this, 5);
        // viewCallback is not in disposables; it is added to viewCallbacks instead.
        disposables.b(priceSubscription, radiusSubscription, increaseSubscription, decreaseSubscription);
        this.viewCallbacks.add(viewCallback);
    }

    @Override
    public final ScreenView createView(ViewContext viewContext) {
        // Builds a new view each time; the 0 is passed through as given.
        RadiusEditView screenPresenter = new RadiusEditView(viewContext, 0);
        RadiusEditLayout baseScreen = (RadiusEditLayout) screenPresenter.layout;
        baseScreen.title.setText(screenPresenter.titleSource.current().getTitle());
        HoldButton widgetRadiusIncrease = baseScreen.increaseButton;
        // Each hold button gets press and release actions, numbered 0 to 3 across the two buttons.
        widgetRadiusIncrease.onPress = new RadiusButtonAction(screenPresenter, 0);
        widgetRadiusIncrease.onRelease = new RadiusButtonAction(screenPresenter, 1);
        HoldButton widgetRadiusDecrease = baseScreen.decreaseButton;
        widgetRadiusDecrease.onPress = new RadiusButtonAction(screenPresenter, 2);
        widgetRadiusDecrease.onRelease = new RadiusButtonAction(screenPresenter, 3);
        return screenPresenter;
    }
}
