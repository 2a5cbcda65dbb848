package testsupport;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts stubs/server (node server.js, port 3801, npm ci first when it has no node_modules) once per
 * test run, unless a server already answers there.
 */
public final class StubServer {
  private static Process process;

  public static synchronized void start() throws Exception {
    if (process != null || listening()) return;
    File dir = new File("stubs/server").getAbsoluteFile();
    if (!dir.isDirectory()) dir = new File("../stubs/server").getAbsoluteFile();
    if (!new File(dir, "node_modules").isDirectory()) {
      new ProcessBuilder("npm", "ci").directory(dir).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
    process = new ProcessBuilder("node", "server.js").directory(dir)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    for (int i = 0; i < 100 && !listening(); i++) Thread.sleep(100);
  }

  private static boolean listening() {
    try (Socket socket = new Socket("127.0.0.1", 3801)) {
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
