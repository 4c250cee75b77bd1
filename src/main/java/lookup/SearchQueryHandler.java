package lookup;

import handlers.BaseHandler;

/** Puts the typed search text into its search screen's field. */
public final class SearchQueryHandler extends BaseHandler {
    public SearchQueryHandler(SearchScreen host) {
        super(host);
    }
}
