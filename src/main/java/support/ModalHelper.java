package support;

import factories.UiFactory;
import imageitems.ImageItem;
import images.ImageHolder;

/**
 * The documents screen's image helper: the session's document images (imageHolder) and the UI
 * factory of its dialogs; isComplete tells whether every image has one stored (or, with
 * pickedCounts, picked).
 */
public final class ModalHelper extends app.images.ImageManager {
    public final Object imageHolder;
    public final UiFactory uiFactory;

    public ModalHelper(ImageHolder imageHolder, UiFactory uiFactory) {
        super(imageHolder.store, imageHolder.taskManager, null);
        this.imageHolder = imageHolder;
        this.uiFactory = uiFactory;
    }

    public boolean isComplete(boolean pickedCounts) {
        for (ImageItem item : ((ImageHolder) imageHolder).getImages()) {
            if (!item.status.hasImage && !(pickedCounts && item.file != null)) {
                return false;
            }
        }
        return true;
    }
}
