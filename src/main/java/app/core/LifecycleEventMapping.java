/*
 * Builds a lookup table from Lifecycle.Event ordinals to fixed case numbers 1 through 7, so a
 * switch over these numbers stays correct even if the enum's declaration order changes. Slots for
 * events missing at runtime stay 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

// Switch indices for lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from the enum as loaded at runtime, so every ordinal has a slot.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so a missing constant, which surfaces as
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
