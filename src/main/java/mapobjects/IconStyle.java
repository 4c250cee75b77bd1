package mapobjects;

import java.util.Objects;

/** How a marker is drawn: its label and its icon (null for the default one). Equal by value. */
public final class IconStyle {
    public final String label;
    public final Object icon;

    public IconStyle(String label, Object icon) {
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IconStyle)) {
            return false;
        }
        IconStyle other = (IconStyle) o;
        return Objects.equals(label, other.label) && Objects.equals(icon, other.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, icon);
    }
}
