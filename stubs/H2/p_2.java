// Stand-in for Glide's ModelLoader (obfuscated H2.p_2): builds the fetcher for a model.
package H2;

public interface p_2<M, D> {
}
