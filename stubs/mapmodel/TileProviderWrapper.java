// Stand-in for Google Maps' tile provider binder wrapper (Google Maps is not served): holds the provider it wraps.
package mapmodel;

public final class TileProviderWrapper {
    public final Object provider;

    public TileProviderWrapper(Object provider) {
        this.provider = provider;
    }
}
