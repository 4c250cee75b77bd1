package app.page.events;

import pages.Page;

/** A page action for one page. */
public final class PageActionEvent {
    public final PageAction action;
    public final Page page;

    public PageActionEvent(PageAction action, Page page) {
        this.action = action;
        this.page = page;
    }
}
