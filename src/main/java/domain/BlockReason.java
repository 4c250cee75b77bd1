package domain;

/** Why a driver is blocked. */
public enum BlockReason {
    OTHER,
    TOO_MANY_CANCELLATIONS
}
