// Stand-in for Glide's DataFetcher (obfuscated B2.e_2): loads the data of one model.
package B2;

public interface e_2<T> {
}
