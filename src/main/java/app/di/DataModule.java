package app.di;

import javax.inject.Provider;

/** The data module of the session graph: the backend API's provider. */
public final class DataModule {
    public Provider<?> apiProvider;
}
