package app.di;

import app.data.RecipientSearchRequest;

/** Holds the backend API that finds the recipients of a credit transfer. */
public final class RecipientApiHolder {
    public final Api api;

    public RecipientApiHolder(Api api) {
        this.api = api;
    }

    /** The backend's recipient search: the matching recipients, or nothing. */
    public interface Api {
        qh.g_2<Object> search(RecipientSearchRequest request);
    }
}
