package app.documents;

import app.documents.model.DocumentEntry;

import java.util.LinkedHashMap;

/**
 * The driver's documents as the settings screen holds them, by id, in the order they came; and the
 * image screens' queue of their pending changes (no upload call is named for them).
 */
public final class DocumentCache extends app.tasks.TaskManager {
    public final LinkedHashMap<String, DocumentEntry> entries = new LinkedHashMap<>();

    public DocumentCache() {
        super(new app.driver.services.TypedHolder(1), task -> qh.a_2.from(io.reactivex.rxjava3.core.Completable.complete()));
    }
}
