package app.ui.radius;

import app.events.WorkingRadiusEvent;
import app.events4.RadiusAction;
import app.events4.RadiusEvent;
import app.presentation.StateEvent;
import base.BasePresenter;
import binding.ComponentBuilder;
import mvp.PresenterContext;
import widgets.ScreenModel;

import java.util.Locale;

/**
 * The working radius screen's view (kind 0): back and save send their actions; the screen's events
 * show the radius (in km) and turn the grow and shrink buttons on and off.
 */
public final class RadiusEditView extends BasePresenter {
    public final int kind;

    public RadiusEditView(app.view.ViewContext viewContext, int kind) {
        // The working radius activity hands a presenter context (startKept); on a plain view context the view's actions go nowhere.
        super(viewContext instanceof PresenterContext ? (PresenterContext) viewContext : new PresenterContext(viewContext.getContext(), null,
                action -> { }, qh.k.from(io.reactivex.rxjava3.core.Observable.never()), new qh.q_2(io.reactivex.rxjava3.schedulers.Schedulers.trampoline())), 0);
        this.kind = kind;
        prepare();
    }

    @Override
    public ScreenModel createView() {
        return new RadiusEditLayout(this);
    }

    @Override
    public qh.k createActions() {
        RadiusEditLayout layout = (RadiusEditLayout) view;
        ComponentBuilder builder = new ComponentBuilder(this, (action, value) -> new RadiusEvent((Enum) action, value));
        builder.onClick(layout.startButton, RadiusAction.EXIT);
        builder.onClick(layout.saveButton, RadiusAction.SAVE_WORKING_RADIUS);
        return builder.build();
    }

    @Override
    public void handleEvent(StateEvent event) {
        if (!(event.type instanceof WorkingRadiusEvent)) {
            return;
        }
        RadiusEditLayout layout = (RadiusEditLayout) view;
        switch ((WorkingRadiusEvent) event.type) {
            case UPDATE_WORKING_RADIUS_VALUE:
                layout.radiusValue.setText(String.format(Locale.getDefault(), "%.1f km", ((Long) event.payload) / 1000.0));
                return;
            case ENABLE_WORKING_RADIUS_INCREASING:
                layout.increaseButton.setEnabled(Boolean.TRUE.equals(event.payload));
                return;
            default:
                layout.decreaseButton.setEnabled(Boolean.TRUE.equals(event.payload));
        }
    }
}
