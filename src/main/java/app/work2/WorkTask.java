package app.work2;

/** A task of a work screen, with the components it was given. */
public class WorkTask {
    public final BaseWorkScreen.Di di = new BaseWorkScreen.Di();
}
