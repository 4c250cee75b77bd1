/*
 * The constructor copies its nine arguments, in order, into final fields; nothing here reads them
 * or derives anything from them.
 */
package app.ui.model;

import app.data.Address;

/** One card row as its view shows it. */
public final class CardViewModel {
    public final String name;
    public final Address address;
    public final String description;
    public final String place;
    /**
     * The five flags are separate booleans. The constructor does not check them against one
     * another, so a caller decides which combinations occur.
     */
    public final boolean selectionMissing;
    public final boolean selected;
    public final boolean noSelection;
    public final boolean expired;
    public final boolean activeSelected;

    public CardViewModel(String name, Address address, String description, String place, boolean selectionMissing,
                         boolean selected, boolean noSelection, boolean expired, boolean activeSelected) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.place = place;
        this.selectionMissing = selectionMissing;
        this.selected = selected;
        this.noSelection = noSelection;
        this.expired = expired;
        this.activeSelected = activeSelected;
    }
}
