// Stand-in for Kotlin's Lazy (obfuscated name Vh.m_2): kotlin.Lazy.
package Vh;

public interface m_2<T> extends kotlin.Lazy<T> {
}
