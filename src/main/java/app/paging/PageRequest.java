package app.paging;

/** A request for the next page of a paged list. */
public final class PageRequest {
    public final int page;

    public PageRequest(int page) {
        this.page = page;
    }
}
