package app.driver.details;

import app.context.AppContext;
import app.data.VehicleInfo;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;
import app.work2.ScreenResult;

/**
 * The vehicle-info step's screen: it shows the vehicle the session holds; a payload of true
 * (continue) completes it and the flow moves on, anything else (back) leaves it not completed.
 */
public final class DriverVehicleInfoPresenter extends ScreenResult {
    public final VehicleInfo vehicleInfo;

    public DriverVehicleInfoPresenter(AppContext appContext) {
        super(appContext);
        this.vehicleInfo = getSessionManager().vehicleInfo;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        this.completed = Boolean.TRUE.equals(uiEvent.payload);
        finish();
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }
}
