package markers;

/** The key a map marker is stored under. */
public final class MarkerTag {
    public final String id;

    public MarkerTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerTag && ((MarkerTag) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
