package app.ui.factory;

/** Opens a runner's in-app screen by its request code, under the name the offer screens use. */
public final class ActionSupplier extends RunnerCallback {
    public ActionSupplier(ActionRunner owner, int kind) {
        super(owner, kind);
    }
}
