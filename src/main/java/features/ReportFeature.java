package features;

/** The kinds of reports the instrumentation can send. */
public enum ReportFeature {
    CrashReport,
    ErrorReport,
    AnrReport
}
