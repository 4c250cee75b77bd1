/*
 * Callback for SideMenuPresenter. As a consumer, kind 1 forwards an item list to the view. Kind 2
 * passes the contacts' E list to lifecycle.j. Any other kind clears lifecycle's c list and d map
 * and sets its a flag. Both of those last two then emit qb.a_2.INSTANCE on strings. As a function,
 * apply turns a Boolean into a stream.
 */
package app.driver.details;

import B7.r2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class MenuConsumer implements th.f_2, th.h_2 {
    public final SideMenuPresenter screen;
    public final int kind;

    public MenuConsumer(SideMenuPresenter screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 1: {
                List items = (List) o;
                this.screen.q(app.events.MenuEvent.SET_MENU_ITEMS, items);
                return;
            }
            case 2: {
                qb.a_2 signal = (qb.a_2) o;
                SideMenuPresenter presenter = this.screen;
                ArrayList items = ((r2_2) presenter.y().F).E;
                presenter.lifecycle.j(items);
                presenter.strings.e(qb.a_2.INSTANCE);
                return;
            }
            default: {
                qb.a_2 signal = (qb.a_2) o;
                SideMenuPresenter presenter = this.screen;
                Ng.a_2 registry = presenter.lifecycle;
                ((LinkedList) registry.c).clear();
                ((HashMap) registry.d).clear();
                registry.a = true;
                presenter.strings.e(qb.a_2.INSTANCE);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        Boolean enabled = (Boolean) o;
        SideMenuPresenter presenter = this.screen;
        // True gives contacts.p() mapped through d3.n_2(29). False gives qh.k.q of
        // Optional.empty(), so both branches return a stream. A null input throws on unboxing.
        if (enabled) {
            return presenter.contacts.p().r(new d3.n_2(29));
        }
        return qh.k.q(Optional.empty());
    }
}
