package app.license;

/** Keeps the driver's licence; load gives it, or nothing while none is kept. */
public final class LicenseStore {
    public volatile Object license;

    public qh.g_2<Object> load() {
        return qh.g_2.m(license);
    }
}
