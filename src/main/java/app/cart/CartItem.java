package app.cart;

import app.model.Money;

/** An item in a cart: what it is and its price. */
public final class CartItem {
    public final String name;
    public final Money price;

    public CartItem(String name, Money price) {
        this.name = name;
        this.price = price;
    }
}
