package domain;

/** The state of a driver's profile. */
public enum ProfileStatus {
    ACTIVE,
    PENDING
}
