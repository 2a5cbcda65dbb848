package com.dravanex;

import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

/**
 * Test helper: starts stubs/server (node server.js, after npm ci when node_modules is absent) on
 * 127.0.0.1:3801, the app's server_url, before the tests and stops it after them. Use it as a
 * {@code @ClassRule}.
 */
public final class StubServer extends ExternalResource {
    public static final int PORT = 3801;
    private Process process;

    @Override
    protected void before() throws Exception {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(dir, "stubs/server/server.js").exists()) dir = dir.getParentFile();
        dir = new File(dir, "stubs/server");
        // The server's output goes to target/stub-server.log (the test JVM's own stdout is surefire's channel).
        File log = new File("target", "stub-server.log").getAbsoluteFile();
        if (!new File(dir, "node_modules").isDirectory()) {
            new ProcessBuilder("npm", "ci", "--no-audit", "--no-fund").directory(dir).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start().waitFor();
        }
        ProcessBuilder builder = new ProcessBuilder("node", "server.js").directory(dir).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(log));
        builder.environment().put("PORT", String.valueOf(PORT));
        process = builder.start();
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", PORT)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stubs/server did not start on port " + PORT);
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the main looper, with its clock following real time, while the app's background work
     * (network, Rx schedulers) posts to it, until done is true; false after timeoutMillis.
     */
    public static boolean settleUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    public static void settle(long millis) {
        settleUntil(() -> false, millis);
    }
}
