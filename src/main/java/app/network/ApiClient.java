package app.network;

/** The backend client. */
public interface ApiClient {
    qh.r_2 call(Object request);
}
