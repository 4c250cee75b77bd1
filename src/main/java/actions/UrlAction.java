package actions;

import base.Action;

/**
 * An action of the web page screen; OPEN_URL carries the link.
 */
public final class UrlAction extends Action {
    public UrlAction(UrlActionType type, String url) {
        super(type, url);
    }
}
