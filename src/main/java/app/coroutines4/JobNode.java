package app.coroutines4;

/** A node in a job's handler list: a completion handler that can be removed. */
public interface JobNode extends CompletionHandler, Disposable {
}
