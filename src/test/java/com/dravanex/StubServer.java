package com.dravanex;

import java.io.File;
import java.net.Socket;

import org.junit.rules.ExternalResource;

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
}
