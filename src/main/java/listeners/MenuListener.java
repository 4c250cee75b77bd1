package listeners;

import app.sidemenu.SideMenuHolder;

import java.util.function.BiPredicate;

/**
 * How the side menu's lists tell two rows apart when their items change (kind 10): rows of the
 * same menu item are the same row.
 */
public final class MenuListener implements BiPredicate {
    public final Object owner;
    public final int kind;

    public MenuListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object oldRow, Object newRow) {
        return ((SideMenuHolder) oldRow).item == ((SideMenuHolder) newRow).item;
    }
}
