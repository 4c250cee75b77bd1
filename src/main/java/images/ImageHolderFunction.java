package images;

import app.taskstate.ImageTask;

/**
 * Kind 1: saves a changed image: it goes to dispatch (the task manager's upload); sent, it counts as uploaded and is no
 * longer a pending change, so the record the server holds shows again.
 */
public final class ImageHolderFunction implements th.h_2<Object, Object> {
    public final ImageHolder holder;
    public final int kind;

    public ImageHolderFunction(ImageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object image) {
        ImageTask item = (ImageTask) image;
        return holder.taskManager.buildTask(item).d(qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            item.uploaded = true;
            item.changed = false;
            ((java.util.Map) holder.taskManager.holder.data).remove(item.name);
            holder.taskManager.holder.sendMap();
        })));
    }
}
