package app.functions;

/** A step to run that gives nothing back (a coroutine bridge's action). */
public interface Action {
    void invoke() throws Exception;
}
