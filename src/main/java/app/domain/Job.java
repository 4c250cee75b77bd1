package app.domain;

/** An entry of the pre-orders list: an accepted order or an open offer. */
public interface Job {
    OrderKind getKind();
}
