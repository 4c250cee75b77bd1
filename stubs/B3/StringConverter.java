// Stand-in for the obfuscated text-to-value converter (B3).
package B3;

public interface StringConverter<T> {
    T convert(String value);
}
