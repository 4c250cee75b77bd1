package storage;

import imageitems.ImageItem;

import java.util.LinkedHashMap;

/** The driver's document images by name (items), kept with the stored image records. */
public final class ImageStore extends app.imagestore.ImageStore {
    public final LinkedHashMap<String, ImageItem> items = new LinkedHashMap<>();

    public void put(ImageItem item) {
        items.put(item.name, item);
    }
}
