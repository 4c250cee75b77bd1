package analytics;

/** Kinds of analytics consent, in the order their codes are written. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
