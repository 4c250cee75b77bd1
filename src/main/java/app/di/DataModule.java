package app.di;

import javax.inject.Provider;

/** The data module of the session graph: the backend API's provider. */
public final class DataModule {
    public Provider<?> apiProvider;
    /** The driver's documents: their store (an app.documents.DocumentStore) and cache (DocumentCache). */
    public Provider<?> documentStoreProvider;
    public Provider<?> documentCacheProvider;
}
