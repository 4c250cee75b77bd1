package remote;

import java.util.concurrent.Future;

/** Where paging of a remote list stands: the last page loaded (-1 for none), and the request in flight. */
public final class PagingState {
    public Future<?> request;
    public boolean loading;
    public int page = -1;
}
