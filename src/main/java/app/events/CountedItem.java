/*
 * Pairs an int count with a Money value; the count goes unchecked, so zero or negative values
 * pass.
 */
package app.events;

import app.model.Money;

public final class CountedItem {

    public final int count;
    public final Money item;

    public CountedItem(int count, Money product) {
        this.count = count;
        item = product;
    }
}
