// Stand-in for Google Maps' Dash pattern item (Maps is not served): a dash of the given length in pixels.
package mapmodel;

public final class DashPattern extends PatternItem {
    public DashPattern(float length) {
        super(0, Math.max(length, 0f));
    }
}
