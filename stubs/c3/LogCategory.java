// Stand-in for the Facebook SDK's LoggingBehavior (not served).
package c3;

public enum LogCategory {
    REQUESTS,
    APP_EVENTS,
    DEVELOPER_ERRORS
}
