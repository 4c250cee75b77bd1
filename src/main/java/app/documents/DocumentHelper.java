package app.documents;

import app.documents.model.DocumentEntry;
import app.images.ImageManager;

/** The settings screen's image helper: the document store and its cache. */
public final class DocumentHelper extends ImageManager {
    public final DocumentStore store;

    public DocumentHelper(DocumentStore store, DocumentCache cache) {
        super(store, cache, null);
        this.store = store;
    }

    /** Whether the documents can be saved: (requireNew) one of them is new. */
    public boolean isReady(boolean requireNew) {
        boolean anyNew = false;
        for (DocumentEntry entry : store.cache.entries.values()) {
            if (entry.document.isNew) {
                anyNew = true;
            }
        }
        return !requireNew || anyNew;
    }
}
