package app.work2;

import app.data.VehicleInfo;

/** Small checks the screens share. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** True when there is a support phone or email to offer. */
    public static boolean hasContactInfo(VehicleInfo info) {
        return info != null && (notBlank(info.supportPhone) || notBlank(info.supportEmail));
    }

    private static boolean notBlank(String s) {
        return s != null && s.trim().length() > 0;
    }
}
