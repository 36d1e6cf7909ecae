/*
 * Runs the built RunAppAgain.jar as a separate java process with a temp folder first on PATH. It
 * then checks four things: the process ends by itself within 20 s, it takes at least 2.9 s, it
 * prints both of its messages, and the script it starts writes the marker file.
 */
package b4j.run.jar;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherTest {
	@Test
	void relaunchesTheInstalledAppAndEndsByItself(@TempDir Path dir) throws Exception {
		Path marker = dir.resolve("ran.txt");
		// On a Unix-like system the backslashes are part of this file name, so the launcher's
		// Windows path is found as this script in the temp folder.
		Path app = dir.resolve("c:\\rmac\\Windows_UI.exe");
		Files.writeString(app, "#!/bin/sh\necho started > '" + marker + "'\n");
		app.toFile().setExecutable(true);
		ProcessBuilder pb = new ProcessBuilder("java", "-jar", new File("target/RunAppAgain.jar").getAbsolutePath());
		pb.environment().put("PATH", dir + File.pathSeparator + System.getenv("PATH"));
		pb.redirectErrorStream(true);
		long start = System.nanoTime();
		Process p = pb.start();
		assertTrue(p.waitFor(20, TimeUnit.SECONDS), "the launcher did not end by itself");
		String out = new String(p.getInputStream().readAllBytes());
		// 2900 ms lies 100 ms under the 3 s that the two waits add up to.
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(2900), "it waits 2 s before and 1 s after");
		assertTrue(out.contains("Hello world!!!") && out.contains("Run App"), out);
		assertEquals("started", Files.readString(marker).trim());
	}
}
