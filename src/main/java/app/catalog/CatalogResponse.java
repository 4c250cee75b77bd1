package app.catalog;

/** The backend's catalog answer. */
public final class CatalogResponse {
}
