package app.settings;

/** How lists show times and amounts: the 24-hour clock and whether amounts show cents. */
public final class DisplaySettings {
    public boolean use24Hours = true;
    public boolean showCents = true;
}
