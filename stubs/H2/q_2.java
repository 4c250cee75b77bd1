// Stand-in for Glide's ModelLoaderFactory (obfuscated H2.q_2): makes a model loader.
package H2;

public interface q_2<M, D> {
    p_2<M, D> k(v_2 factory);
}
