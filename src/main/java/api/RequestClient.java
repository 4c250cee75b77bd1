package api;

/** Sends a request to the backend and gives its answer. */
public interface RequestClient {
    qh.r_2 call(Object request);
}
