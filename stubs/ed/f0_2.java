// Stand-in for the obfuscated channel picker state keys (ed.f0_2); the same keys as app.events.BackButtonEvent.
package ed;

public enum f0_2 {
    SHOW_BACK_AS_CROSS,
    SHOW_CHANNELS,
    SHOW_PROGRESS
}
