// Stand-in for the runtime library's Shell: runs a program found through PATH and raises <event>_processcompleted.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class Shell {
	private String eventName;
	private final java.util.List<String> command = new ArrayList<>();
	private String workingDirectory;

	public void Initialize(String eventName, String executable, List args) {
		this.eventName = eventName;
		command.clear();
		command.add(executable);
		if (args != null && args.IsInitialized())
			for (Object a : args.getObject())
				command.add(String.valueOf(a));
	}

	/**
	 * In this stub this is the same as Initialize, which passes each argument unchanged. In the
	 * runtime library only this variant leaves arguments as given, while Initialize handles quotes
	 * in them.
	 */
	public void InitializeDoNotHandleQuotes(String eventName, String executable, List args) {
		Initialize(eventName, executable, args);
	}

	public void setWorkingDirectory(String dir) {
		workingDirectory = dir;
	}

	/** Starts the program; on completion raises the event on the module of ba. A timeout of -1 waits without limit. */
	public void Run(BA ba, long timeout) {
		String event = eventName.toLowerCase() + "_processcompleted";
		Thread t = new Thread(() -> {
			boolean success = false;
			int exitCode = -1;
			String out = "", err = "";
			try {
				ProcessBuilder pb = new ProcessBuilder(command);
				if (workingDirectory != null)
					pb.directory(new File(workingDirectory));
				Process p = pb.start();
				p.getOutputStream().close();
				CompletableFuture<String> outF = read(p.getInputStream()), errF = read(p.getErrorStream());
				if (timeout > 0 && !p.waitFor(timeout, TimeUnit.MILLISECONDS))
					p.destroyForcibly();
				exitCode = p.waitFor();
				out = outF.get();
				err = errF.get();
				success = true;
			} catch (Exception e) {
				err = String.valueOf(e.getMessage());
			}
			ba.raiseEventFromDifferentThread(null, event, success, exitCode, out, err);
		}, "shell");
		t.setDaemon(true);
		t.start();
	}

	private static CompletableFuture<String> read(InputStream in) {
		return CompletableFuture.supplyAsync(() -> {
			try (in) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				in.transferTo(b);
				return b.toString(StandardCharsets.UTF_8);
			} catch (Exception e) {
				return "";
			}
		});
	}
}
