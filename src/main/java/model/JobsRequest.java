package model;

/** Asks the backend for one page (generation) of the driver's jobs; -1 asks for the latest. */
public final class JobsRequest {
    public Long generation;
}
