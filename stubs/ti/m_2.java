// Stand-in for kotlinx.coroutines' CancellableContinuation (obfuscated name ti.m_2).
package ti;

public interface m_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
