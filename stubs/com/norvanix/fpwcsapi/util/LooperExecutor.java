// Stand-in for the video SDK's util.LooperExecutor: runs its tasks one by one on a single thread.
package com.norvanix.fpwcsapi.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LooperExecutor implements Executor {
    private ExecutorService executor;

    public synchronized void requestStart() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "LooperExecutor");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    @Override
    public synchronized void execute(Runnable command) {
        executor.execute(command);
    }
}
