package api;

/** Holds the backend client. */
public class ApiClientHolder {
    public final RequestClient client;

    public ApiClientHolder(RequestClient client) {
        this.client = client;
    }
}
