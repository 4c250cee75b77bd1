package mappers;

import imageitems.ImageItem;

/** Kind 1: the document images that changed (the ones to save). */
public final class Mapper implements th.i_2<Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object image) {
        return ((ImageItem) image).changed;
    }
}
