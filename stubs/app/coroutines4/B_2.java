// Stand-in for kotlinx.coroutines' CoroutineScope (obfuscated name app.coroutines4.B_2).
package app.coroutines4;

public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
