/*
 * Names each thread lottie-P-thread-N, where the static poolCount numbers factories process-wide
 * and threadCount numbers this factory's threads.
 */
package app.animation2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
  public static final AtomicInteger poolCount = new AtomicInteger(1);
  public final AtomicInteger threadCount = new AtomicInteger(1);
  public final ThreadGroup group;
  public final String namePrefix;

  public LottieThreadFactory() {
    SecurityManager s = System.getSecurityManager();
    group = (s != null) ? s.getThreadGroup() :
        Thread.currentThread().getThreadGroup();
    // The second factory ever built names its threads lottie-2-thread-1, lottie-2-thread-2 and so
    // on.
    namePrefix = "lottie-" +
        poolCount.getAndIncrement() +
        "-thread-";
  }

  @Override
  public final Thread newThread(Runnable r) {
    Thread t = new Thread(group, r,
        namePrefix + threadCount.getAndIncrement(),
        0);
    // A new thread inherits daemon status and priority from its creator, so both are forced here:
    // non-daemon, maximum priority.
    if (t.isDaemon())
      t.setDaemon(false);
    if (t.getPriority() != Thread.MAX_PRIORITY)
      t.setPriority(Thread.MAX_PRIORITY);
    return t;
  }
}
