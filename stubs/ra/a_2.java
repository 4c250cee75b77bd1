// Stand-in for androidx.core's Pools.Pool (obfuscated name ra.a_2): hands on to the served pool.
package ra;

public interface a_2 extends androidx.core.util.Pools.Pool<Object> {
}
