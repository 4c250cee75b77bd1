package app.documents;

import app.documents.model.DocumentEntry;

import java.util.ArrayList;
import java.util.List;

/** Keeps the driver's documents (in its cache) and drops the ones the screen asks it to; the image screens' store of them. */
public final class DocumentStore extends app.imagestore.ImageStore {
    public final DocumentCache cache;

    public DocumentStore(DocumentCache cache) {
        this.cache = cache;
    }

    /** A copy of the documents, so they can be dropped while it is walked. */
    public List<DocumentEntry> documents() {
        return new ArrayList<>(cache.entries.values());
    }

    public synchronized void remove(DocumentEntry entry) {
        cache.entries.remove(entry.id);
    }
}
