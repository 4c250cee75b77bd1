// Stand-in for androidx.collection's ArrayMap under its obfuscated name (A.f_2).
package A;

public class f_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
