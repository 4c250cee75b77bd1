// Stand-in for Glide's EngineJobFactory (obfuscated name hd.a_2): the executors (a-d), listeners (e, f) and pool (g)
// each new engine job is made with.
package hd;

public final class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
