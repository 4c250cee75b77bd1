// Stand-in for the obfuscated option row (ce): identified by id, with its title, subtitle and whether it is picked.
package ce;

public final class OptionItem {
    public final String id;
    public final String title;
    public String subtitle;
    public boolean selected;

    public OptionItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public OptionItem(String id, String title, String subtitle, boolean selected) {
        this(id, title);
        this.subtitle = subtitle;
        this.selected = selected;
    }
}
