package app.data;

import java.util.List;

/** One list of an account's payment items, as the server sends it; items may be null. */
public final class ItemListResponse {
    public List items;
}
