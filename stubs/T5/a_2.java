// Stand-in for the measurement SDK's executor (obfuscated name T5.a_2): a ThreadPoolExecutor.
package T5;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 extends ThreadPoolExecutor {
    public a_2(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(core, max, keepAlive, unit, queue);
        allowCoreThreadTimeOut(true);
    }
}
