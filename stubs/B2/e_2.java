// Stand-in for Glide's DataFetcher (obfuscated B2.e_2): the fetchers' type only (nothing loads through one).
package B2;

public interface e_2<T> {
}
