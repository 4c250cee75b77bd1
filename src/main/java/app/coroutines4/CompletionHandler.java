package app.coroutines4;

/** A child's link to its parent job: tryHandle hands a child's failure to the parent. */
public interface CompletionHandler {
    boolean tryHandle(Throwable cause);

    JobNode getParent();
}
