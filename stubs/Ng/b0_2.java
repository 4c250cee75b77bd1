// Stand-in for gRPC's GrpcUtil (obfuscated name Ng.b0_2): e() gives daemon threads named from a pattern ("name-%d").
package Ng;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class b0_2 {
    private b0_2() {
    }

    public static ThreadFactory e(String nameFormat) {
        AtomicLong count = new AtomicLong();
        ThreadFactory base = Executors.defaultThreadFactory();
        return runnable -> {
            Thread thread = base.newThread(runnable);
            thread.setName(String.format(java.util.Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
