package app.checkout;

import app.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

/** A cart being checked out: the items already returned. */
public final class CartState {
    public final List<CartItem> returnedItems = new ArrayList<>();
}
