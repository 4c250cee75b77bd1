package app.domain;

/** How times are written: on a 24-hour clock or not, in which time zone. */
public final class FormatSettings {
    public boolean use24Hour = true;
    public java.util.TimeZone timeZone = java.util.TimeZone.getDefault();
}
