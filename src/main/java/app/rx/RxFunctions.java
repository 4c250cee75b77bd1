package app.rx;

import app.documents.model.DocumentEntry;

/** Tests on the settings screen's documents: kind 1 passes the ones with a new image. */
public final class RxFunctions implements io.reactivex.rxjava3.functions.Predicate<Object> {
    public final int kind;

    public RxFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object document) {
        return ((DocumentEntry) document).document.isNew;
    }
}
