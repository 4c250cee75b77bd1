package app.driver.details;

/**
 * A detail screen that keeps the runner it opens screens with in state (the options screens the
 * side menu's callback serves).
 */
public abstract class ResumableScreen extends BaseScreen {
    public Object state;

    public ResumableScreen(app.context.AppContext context) {
        super(context);
    }
}
