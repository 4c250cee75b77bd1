// Stand-in for Glide's EngineJob (obfuscated name D2.t_2): the executors, listeners and pool a load runs with;
// P is the default resource factory.
package D2;

public final class t_2 {
    public static final Object P = new Object();

    public final G2.c_2 diskCacheExecutor;
    public final G2.c_2 sourceExecutor;
    public final G2.c_2 sourceUnlimitedExecutor;
    public final G2.c_2 animationExecutor;
    public final p_2 engineJobListener;
    public final p_2 resourceListener;
    public final ra.a_2 pool;

    public t_2(G2.c_2 diskCacheExecutor, G2.c_2 sourceExecutor, G2.c_2 sourceUnlimitedExecutor, G2.c_2 animationExecutor,
            p_2 engineJobListener, p_2 resourceListener, ra.a_2 pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
