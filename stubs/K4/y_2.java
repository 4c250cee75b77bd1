// Stand-in for the measurement SDK's configuration flags (obfuscated name K4.y_2): a named long with its default.
// No remote flags are read here, so each flag has its default value.
package K4;

public final class y_2 {
    /** How long stored deep-link parameters stay fresh, in ms (stand-in default: one hour). */
    public static final y_2 d0 = new y_2("measurement.deep_link_parameters_interval", 3_600_000L);

    public final String name;
    public final long defaultValue;

    public y_2(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
