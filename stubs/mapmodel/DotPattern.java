// Stand-in for Google Maps' Dot pattern item (Maps is not served).
package mapmodel;

public final class DotPattern extends PatternItem {
    public DotPattern() {
        super(1, null);
    }
}
