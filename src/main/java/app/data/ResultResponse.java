package app.data;

/** A backend answer with a result, null when there is none. */
public final class ResultResponse {
    public final Object result;

    public ResultResponse(Object result) {
        this.result = result;
    }
}
