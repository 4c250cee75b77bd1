// Stand-in for Glide's MultiModelLoaderFactory (obfuscated H2.v_2): loaders by model and data class.
package H2;

public final class v_2 {
}
