package mappers;

import imageitems.ImageItem;

/**
 * Kind 1: the document images that changed (the ones to save). As a function, kind 6: the
 * transactions of the batch dispatch answered; kind 26: the generation a jobs page names (none when
 * it names none).
 */
public final class Mapper implements io.reactivex.rxjava3.functions.Predicate<Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object image) {
        return ((ImageItem) image).changed;
    }

    public Object apply(Object value) {
        return kind == 6 ? ((app.data.TransactionBatch) value).transactions : ((model.JobsPage) value).generation;
    }
}
