package app.sidemenu;

import app.driver.details.SideMenuItem;

/**
 * A row of the side menu: the item it shows (what a tap on it selects) and whether it sits in
 * the menu's second list.
 */
public final class SideMenuHolder {
    public final SideMenuItem item;
    public final boolean secondary;

    public SideMenuHolder(SideMenuItem item) {
        this(item, false);
    }

    public SideMenuHolder(SideMenuItem item, boolean secondary) {
        this.item = item;
        this.secondary = secondary;
    }

    /** The row's text: its item's name in words (RECENT_JOBS reads "Recent jobs"). */
    @Override
    public String toString() {
        return adapters.ListAdapter.words(item);
    }
}
