// Stand-in for the obfuscated Q7.ScreenState: a screen's state and the item it shows, if any.
package Q7;

public class ScreenState {
    public final Object item;

    public ScreenState(Object item) {
        this.item = item;
    }
}
