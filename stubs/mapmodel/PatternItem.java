// Stand-in for Google Maps' PatternItem (Maps is not served): one piece of a line's stroke pattern.
package mapmodel;

public class PatternItem {
    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
