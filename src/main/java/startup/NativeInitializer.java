package startup;

/** A native library being initialized; key names it among pending ones. */
public final class NativeInitializer {
    public final String key;

    public NativeInitializer(String key) {
        this.key = key;
    }
}
