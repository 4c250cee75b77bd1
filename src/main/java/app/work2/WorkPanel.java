package app.work2;

/** A panel of a work screen, with the components it was given. */
public class WorkPanel {
    public final BaseWorkScreen.Di di = new BaseWorkScreen.Di();
}
