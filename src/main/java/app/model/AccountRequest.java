package app.model;

/** The backend request for the driver's account (its body carries nothing). */
public final class AccountRequest {
}
