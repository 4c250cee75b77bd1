package app.data;

/** A backend answer with a status. */
public final class StatusResponse {
    public final Object status;

    public StatusResponse(Object status) {
        this.status = status;
    }
}
