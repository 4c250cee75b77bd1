// Stand-in for the obfuscated option row (ce): identified by id.
package ce;

public final class OptionItem {
    public final String id;
    public final String title;

    public OptionItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
