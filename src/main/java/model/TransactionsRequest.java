package model;

/** Asks the backend for one page (generation) of the wallet's transactions. */
public final class TransactionsRequest {
    public Long generation;
}
