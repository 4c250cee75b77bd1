package views;

import android.view.View;

import widgets.FareView;
import widgets.SettingsView;
import widgets.ValueView;

/** The taximeter panel of the trip screen: fare, distance, time, settings and the currency. */
public final class TaximeterView {
    public final Object fare;
    public final Object distance;
    public final Object time;
    public final Object enabled;
    public final Object settings;

    public TaximeterView(View fare, View distance, View time, View enabled, View settings) {
        this.fare = new FareView(fare);
        this.distance = new ValueView(distance);
        this.time = new ValueView(time);
        this.enabled = new ValueView(enabled);
        this.settings = new SettingsView(settings);
    }
}
