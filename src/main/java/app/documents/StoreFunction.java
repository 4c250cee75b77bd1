/*
 * Gives the document store a step per entry: apply returns a task that removes the entry from the
 * store's cache once run.
 */
package app.documents;

import app.documents.model.DocumentEntry;
import app.reactive.Task;

import io.reactivex.rxjava3.core.Completable;

/** The store's steps per document: kind 1 drops it from the store. */
public final class StoreFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final DocumentStore store;
    public final int kind;

    public StoreFunction(DocumentStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object document) {
        // The removal sits inside a Completable, so the cache changes only when the returned task
        // runs, not when apply is called.
        return Task.of(Completable.fromAction(() -> store.remove((DocumentEntry) document)));
    }
}
