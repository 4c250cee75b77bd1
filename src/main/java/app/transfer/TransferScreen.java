package app.transfer;

/**
 * A screen that hands a payment account on to the screen that opened it (the Pix account's, which the top-up's change of
 * method opens): what it kept, null when none (MapperAdapter kind 16 reads it once the screen closes).
 */
public abstract class TransferScreen extends app.screen.ClosingScreen {
    public Object selected;

    protected TransferScreen(app.context.AppContext appContext) {
        super(appContext);
    }
}
