package app.network;

/** The backend client. */
public interface ApiClient {
}
