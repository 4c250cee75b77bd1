package app.reporting;

/** How reports are made; by default with the device data. */
public final class ReportOptions {
    public boolean includeDevice = true;
}
