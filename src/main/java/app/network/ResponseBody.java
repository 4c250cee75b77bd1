package app.network;

/** A backend response: the data it carries, null when there is none. */
public final class ResponseBody {
    public final Object data;

    public ResponseBody(Object data) {
        this.data = data;
    }
}
