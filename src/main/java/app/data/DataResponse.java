package app.data;

/** A backend answer that wraps its data. */
public final class DataResponse {
    public final Object data;

    public DataResponse(Object data) {
        this.data = data;
    }
}
