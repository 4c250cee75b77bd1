package app.model;

/** A paged list's request state: the action and its page data. */
public final class PageState {
    public final PageAction action;
    public final Object data;

    public PageState(PageAction action, Object data) {
        this.action = action;
        this.data = data;
    }
}
