package app.sdk;

/** Handles the backend's answer to an instrumentation upload (kind 1: a crash-shield report, 2: error reports). */
public final class RequestCallback {
    public final Object reports;
    public final int kind;

    public RequestCallback(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}
