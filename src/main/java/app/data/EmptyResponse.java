package app.data;

/** A backend answer with no content. */
public final class EmptyResponse {
}
