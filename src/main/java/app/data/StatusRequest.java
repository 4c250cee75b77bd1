package app.data;

/** Asks the backend for the payout account's status (a StatusResponse). */
public final class StatusRequest {
}
