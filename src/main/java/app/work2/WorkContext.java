package app.work2;

/** What a work screen's state is read from. */
public class WorkContext {
}
