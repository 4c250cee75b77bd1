package imagetasks;

import imageitems.ImageItem;
import storage.ImageStore;

/** Kind 5: puts the image item (as it is now) into the store. */
public final class ImageStoreAction implements th.a_2 {
    public final int kind;
    public final ImageStore store;
    public final ImageItem item;

    public ImageStoreAction(int kind, ImageStore store, ImageItem item) {
        this.kind = kind;
        this.store = store;
        this.item = item;
    }

    @Override
    public void run() {
        store.put(item);
    }
}
