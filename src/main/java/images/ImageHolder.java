package images;

import imageitems.ImageItem;
import storage.ImageStore;

import java.util.ArrayList;

/**
 * The document images of the session: their store, the uploads of their changes, and what runs meanwhile. Its images are
 * the changes the image picker queued (the task manager's holder keeps each record's latest).
 */
public final class ImageHolder {
    public final ImageStore store;
    public final app.tasks.TaskManager taskManager;
    public final rh.b_2 disposables = new rh.b_2(0);

    public ImageHolder(ImageStore store, app.tasks.TaskManager taskManager) {
        this.store = store;
        this.taskManager = taskManager;
    }

    public ArrayList<ImageItem> getImages() {
        return new ArrayList<>(((java.util.Map<String, ImageItem>) taskManager.holder.data).values());
    }
}
