package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import anywheresoftware.b4a.keywords.Common;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.security.Permission;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Window;

/** Starts the station once per test JVM, as launched, in the run folder (the working directory). */
final class App {
	/** The run folder, the settings' home and the stand-ins' folder, which start() empties: set by the build only. */
	static final Path DIR = folder("test.run.dir"), HOME = folder("test.home.dir"), STANDINS = folder("test.standin.dir");
	/** The lines the app has logged. */
	static final List<String> log = new CopyOnWriteArrayList<>();
	static DatagramSocket board;
	/** Exit requests, blocked so that the tests go on. */
	static final AtomicInteger exits = new AtomicInteger();
	private static boolean started;

	/** Empties the run folder and the settings, seeds db.db with an active material and operator and one completed report, then launches. */
	static synchronized void start() throws Exception {
		if (started)
			return;
		for (Path p : new Path[] {DIR, HOME, STANDINS})
			if (Files.exists(p))
				try (Stream<Path> s = Files.walk(p)) {
					s.sorted(Comparator.reverseOrder()).filter(x -> !x.equals(p)).forEach(x -> x.toFile().delete());
				}
		Files.createDirectories(DIR);
		try (InputStream in = App.class.getResourceAsStream("/Files/db.db")) {
			Files.copy(in, DIR.resolve("db.db"), StandardCopyOption.REPLACE_EXISTING);
		}
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + DIR.resolve("db.db"))) {
			c.createStatement().executeUpdate("INSERT INTO materials(name, code, active) VALUES ('Milk powder', 'MP25', 1)");
			c.createStatement().executeUpdate("INSERT INTO oprators(opratorname, Active) VALUES ('Sara', 1)");
			c.createStatement().executeUpdate("INSERT INTO report(DT, materialName, materialcode, idm, EmptyWeight, FullWeight, NetWeight, BatchNumber) "
					+ "VALUES ('2026-01-02 10:00:00', 'Milk powder', 'MP25', 1, 0.5, 25.5, 25, 'B1')");
		}
		Files.createDirectories(HOME.resolve("RMAC"));
		Files.writeString(HOME.resolve("RMAC/setting,dat"), "SelScalLevel=1500\nCalibrationPassword=2468**#\nHotspotKey=site-key-7\n");
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			/** Blocks the app's own exits (ExitApplication); the test JVM's exit passes. */
			@Override
			public void checkExit(int status) {
				if (StackWalker.getInstance().walk(s -> s.anyMatch(f -> f.getClassName().equals(Common.class.getName())))) {
					exits.incrementAndGet();
					throw new SecurityException("exit " + status);
				}
			}
		});
		PrintStream out = System.out;
		System.setOut(new PrintStream(out, true) {
			@Override
			public void println(String line) {
				log.add(line);
				super.println(line);
			}
		});
		board = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		board.setSoTimeout(5000);
		started = true;
		new Thread(() -> Application.launch(main.class)).start();
		waitFor(() -> get("/ping").contains("serial"), 30);
	}

	/** Sends a packet to the app's UDP port as the scale board does. */
	static void send(String text) throws Exception {
		byte[] b = text.getBytes(StandardCharsets.US_ASCII);
		board.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), 51142));
	}

	/** The fields of the next command the app sends to the board, read as the board stand-in reads them. */
	static List<String> receive() throws Exception {
		DatagramPacket p = new DatagramPacket(new byte[8192], 8192);
		board.receive(p);
		String[] fields = scaleboard.ScaleBoard.decode(p.getData(), p.getLength());
		assertNotNull(fields, "the board drops a packet without the frame's marks");
		assertEquals(p.getData()[1], fields.length);
		return List.of(fields);
	}

	/** The first column of the query's first row, read through the app's own connection. */
	static String one(String sql) throws Exception {
		return fx(() -> {
			anywheresoftware.b4j.objects.SQL.ResultSetWrapper rs = main._sql1.ExecQuery(sql);
			String v = rs.NextRow() ? rs.GetString2(0) : null;
			rs.Close();
			return v;
		});
	}

	static String get(String path) {
		try {
			return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:51044" + path)).build(),
					HttpResponse.BodyHandlers.ofString()).body();
		} catch (Exception e) {
			return "";
		}
	}

	/** Runs the code on the JavaFX thread and gives its result. */
	static <T> T fx(Callable<T> code) throws Exception {
		FutureTask<T> task = new FutureTask<>(code);
		Platform.runLater(task);
		return task.get(20, TimeUnit.SECONDS);
	}

	static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
		while (!condition.call()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out");
			Thread.sleep(100);
		}
	}

	static Path folder(String property) {
		String p = System.getProperty(property);
		if (p == null)
			throw new IllegalStateException(property + " is not set: run the tests through Maven, whose Surefire configuration sets it");
		return Path.of(p);
	}

	/** Waits for the app's exit after a restart through the launcher, then stops the launcher stand-in that this
	 * restart started (by the process id it wrote), which would start a second app once this one's ports are free. */
	static void restarted(int exitsBefore) throws Exception {
		Path pid = STANDINS.resolve("Windows_UI.pid");
		waitFor(() -> exits.get() == exitsBefore + 1 && Files.exists(pid), 15);
		ProcessHandle.of(Long.parseLong(Files.readString(pid).trim())).ifPresent(ProcessHandle::destroy);
		Files.delete(pid);
	}

	/** Fires a mouse click with that click count on the node. */
	static void click(Node node, int clicks) throws Exception {
		fx(() -> {
			Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 1, 1, 1, 1, MouseButton.PRIMARY, clicks, false, false, false, false,
					true, false, false, true, false, true, null));
			return null;
		});
	}

	/** Waits for a message box with that text (null: any, or none) and presses its button of that text (null: its first). */
	static void answer(String message, String button) throws Exception {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		while (!fx(() -> {
			for (Window w : Window.getWindows().toArray(new Window[0]))
				if (w.getScene().getRoot() instanceof DialogPane) {
					DialogPane d = (DialogPane) w.getScene().getRoot();
					if (message == null || d.getContentText().equals(message))
						for (ButtonType b : d.getButtonTypes())
							if (button == null || b.getText().equals(button)) {
								((Button) d.lookupButton(b)).fire();
								return true;
							}
				}
			return message == null;
		}))
			if (System.nanoTime() > end)
				throw new AssertionError("no message box: " + message);
	}

	/** Presses the main menu's button of that text. */
	static void menu(String text) throws Exception {
		fx(() -> {
			for (Node n : main._pnlmenu.getObject().lookupAll(".button"))
				if (text.equals(((Button) n).getText()))
					((Button) n).fire();
			return null;
		});
	}

	/** Waits for the form to show and gives its view of that id. */
	static Node view(anywheresoftware.b4j.objects.Form form, String id) throws Exception {
		waitFor(() -> form.IsInitialized() && form.getObject().isShowing(), 10);
		return fx(() -> form.getObject().getScene().getRoot().lookup("#" + id));
	}

	static void fire(anywheresoftware.b4j.objects.Form form, String id) throws Exception {
		Button b = (Button) view(form, id);
		fx(() -> {
			b.fire();
			return null;
		});
	}

	/** What the Windows stand-ins recorded. */
	static String records() {
		try {
			return Files.exists(STANDINS.resolve("records.log")) ? Files.readString(STANDINS.resolve("records.log")) : "";
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	/** How many labels were sent to the printer or found none. */
	static int printed() {
		return (int) log.stream().filter(l -> l.equals("Print Done") || l.equals("Printer not found")).count();
	}

	static String setting(String file, String key) throws Exception {
		return fx(() -> mycode._getsetting(file, key, ""));
	}
}
