package common;

import app.sidemenu.SideMenuHolder;

import java.util.List;
import java.util.function.Consumer;

/** Puts each side menu row in the main list, or in the second list when the row belongs there (kind 1). */
public final class ItemSplitter implements Consumer {
    public final Object owner;
    public final List first;
    public final List second;
    public final int kind;

    public ItemSplitter(Object owner, List first, List second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object row) {
        (((SideMenuHolder) row).secondary ? second : first).add(row);
    }
}
