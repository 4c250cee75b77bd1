/*
 * Enumerates the outcomes an upload attempt can be reported with.
 */
package app.telemetry;

public enum UploadResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
