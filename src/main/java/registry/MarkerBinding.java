package registry;

/** A marker to be put into its registry once its tag is known. */
public final class MarkerBinding {
    public final MarkerRegistry registry;
    public final Object marker;

    public MarkerBinding(MarkerRegistry registry, Object marker) {
        this.registry = registry;
        this.marker = marker;
    }
}
