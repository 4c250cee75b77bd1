package images;

import imageitems.ImageItem;

/** Kind 1: saves a changed image: it counts as uploaded and stays in the store. */
public final class ImageHolderFunction implements th.h_2<Object, Object> {
    public final ImageHolder holder;
    public final int kind;

    public ImageHolderFunction(ImageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object image) {
        ImageItem item = (ImageItem) image;
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            item.uploaded = true;
            item.changed = false;
            holder.store.put(item);
        }));
    }
}
