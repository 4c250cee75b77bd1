package app.cartview;

import app.cart.CartItem;
import app.text.PriceFormatter;
import app.text.TextFormatter;

/** A cart item as its row shows it: its name and price text. */
public final class CartItemModel {
    public final CartItem item;
    public final String title;
    public final String priceText;

    public CartItemModel(CartItem item, PriceFormatter priceFormatter, TextFormatter textFormatter) {
        this.item = item;
        this.title = textFormatter.title(item.name);
        this.priceText = priceFormatter.format(item.price);
    }
}
