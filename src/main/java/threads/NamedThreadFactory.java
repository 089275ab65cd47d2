/*
 * ThreadFactory that gives every thread it creates the same fixed name and daemon flag and returns
 * the threads unstarted.
 */
package threads;

import common.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String name, boolean daemon) {
        this.threadName = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        boolean daemon = this.daemon;
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
