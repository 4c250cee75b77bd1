package catalog;

import java.util.Map;

/**
 * An item known by its numeric code. byCode finds one by code; it is built on first use. No item's code is known in
 * this part of the program, so there are none yet.
 */
public enum ItemKey {
    ;

    public static Map<Integer, ItemKey> byCode;

    public final int code;

    ItemKey(int code) {
        this.code = code;
    }
}
