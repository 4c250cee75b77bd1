/*
 * A ThreadPoolExecutor whose core and maximum size can be set together in one call. When it is
 * built with a thread factory, submit wraps each runnable in a ConnectionFuture.
 */
package app.measurement;

import app.connection.ConnectionFuture;
import app.connection.ConnectionOwner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FutureExecutor extends ThreadPoolExecutor {
  // 1 when created with a thread factory; submit then wraps the task itself.
  public final int mode;

  public FutureExecutor(
      int corePoolSize,
      int maximumPoolSize,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    this.mode = 0;
  }

  public FutureExecutor(
      int corePoolSize,
      int maximumPoolSize,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue,
      ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    this.mode = 1;
  }

  public void setPoolSize(int size) {
    // The order keeps core at or below maximum at every step. For example, with max 4 and size 8,
    // max becomes 8 before core; with size 2, core drops to 2 before max does.
    if (size > getMaximumPoolSize()) {
      setMaximumPoolSize(size);
      setCorePoolSize(size);
    } else {
      setCorePoolSize(size);
      setMaximumPoolSize(size);
    }
  }

  @Override
  public final Future<?> submit(Runnable command) {
    switch (this.mode) {
      case 1:
        // In mode 1 the command must be a ConnectionOwner, otherwise the cast throws
        // ClassCastException; the wrapper is passed to execute and returned as the Future.
        ConnectionFuture future = new ConnectionFuture((ConnectionOwner) command);
        this.execute(future);
        return future;
      default:
        return super.submit(command);
    }
  }
}
