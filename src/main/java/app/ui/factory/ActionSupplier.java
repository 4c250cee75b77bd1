package app.ui.factory;

/**
 * Opens a runner's in-app screen by its request code, under the name the offer screens use. Kind 4
 * (the offer's typed pickup time) opens it in its own activity, DriverTimeInputActivity.
 */
public final class ActionSupplier extends RunnerCallback {
    public ActionSupplier(ActionRunner owner, int kind) {
        super(owner, kind);
    }

    @Override
    public void accept(Object request) {
        if (kind == 4) {
            ((app.session.DriverHost) owner.host).openDriverActivity(com.lanviren.taxi.driver.view.DriverTimeInputActivity.class,
                    ((Integer) request).intValue(), app.navigation.TransitionType.FROM_BOTTOM);
        } else {
            super.accept(request);
        }
    }
}
