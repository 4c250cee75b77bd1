package app.page.events;

/** What a page is asked to do. */
public enum PageAction {
    LOAD_PAGE_BODY
}
