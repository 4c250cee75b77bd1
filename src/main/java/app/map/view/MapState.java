package app.map.view;

import app.payment2.AccountSession;
import app.payment2.ProviderHolder;
import app.rx.core.SessionLink;

/** What the session's map reads: the config bus holder, the payment account and the live link. */
public final class MapState {
    public final ProviderHolder config;
    public final AccountSession account;
    public final SessionLink link;

    public MapState(ProviderHolder config, AccountSession account, SessionLink link) {
        this.config = config;
        this.account = account;
        this.link = link;
    }
}
