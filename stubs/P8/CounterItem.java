// Stand-in for the obfuscated counter section (P8).
package P8;

public final class CounterItem {
    public final int count;

    public CounterItem(int count) {
        this.count = count;
    }
}
