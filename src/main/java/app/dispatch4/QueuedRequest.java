package app.dispatch4;

import app.rx.Single;

/** A request waiting in a RequestQueue; request is the Single to run when its turn comes. */
public final class QueuedRequest {
    public volatile Single request;
}
