// Stand-in for the obfuscated profile detail row (Td).
package Td;

public final class DetailItem {
    public final String title;
    public final String subtitle;
    public final Object value;

    public DetailItem(String title, String subtitle, Object value) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
