package remote;

/** Where paging of a remote list stands: the last page loaded (-1 for none), and the request in flight. */
public final class PagingState {
    public Request request;
    public boolean loading;
    public int page = -1;

    /** A page request in flight. */
    public interface Request {
        boolean isDone();

        void cancel();
    }
}
