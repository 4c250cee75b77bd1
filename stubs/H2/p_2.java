// Stand-in for Glide's ModelLoader (obfuscated H2.p_2): the loaders' type only.
package H2;

public interface p_2<M, D> {
}
