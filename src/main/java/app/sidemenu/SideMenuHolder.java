package app.sidemenu;

import app.driver.details.SideMenuItem;

/** A row of the side menu: the item it shows (what a click on it selects). */
public final class SideMenuHolder {
    public final SideMenuItem item;

    public SideMenuHolder(SideMenuItem item) {
        this.item = item;
    }
}
