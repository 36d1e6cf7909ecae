package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Starts the station once per test JVM, as launched, in the run folder (the working directory). */
final class App {
	static final Path DIR = Path.of(System.getProperty("user.dir"));
	static final Path HOME = Path.of(System.getProperty("user.home"));
	/** The lines the app has logged. */
	static final List<String> log = new CopyOnWriteArrayList<>();
	static DatagramSocket board;
	private static boolean started;

	/** Empties the run folder and the settings, seeds db.db with an active material and operator and one completed report, then launches. */
	static synchronized void start() throws Exception {
		if (started)
			return;
		for (Path p : new Path[] {DIR, HOME})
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
		new Thread(() -> Application.launch(main.class)).start();
		waitFor(() -> get("/ping").contains("serial"), 30);
		started = true;
	}

	/** Sends a packet to the app's UDP port as the scale board does. */
	static void send(String text) throws Exception {
		byte[] b = text.getBytes(StandardCharsets.US_ASCII);
		board.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), 51142));
	}

	/** The fields of the next command the app sends to the board (b4rserializator's bytes). */
	static List<String> receive() throws Exception {
		DatagramPacket p = new DatagramPacket(new byte[8192], 8192);
		board.receive(p);
		List<String> fields = new ArrayList<>();
		for (int i = 1, start = 1; i < p.getLength(); i++)
			if (p.getData()[i] == 0) {
				fields.add(new String(p.getData(), start, i - start, StandardCharsets.UTF_8));
				start = i + 1;
			}
		assertEquals(p.getData()[0], fields.size());
		return fields;
	}

	/** The first column of the query's first row, read through the app's own connection. */
	static String one(String sql) throws Exception {
		return fx(() -> {
			anywheresoftware.b4j.objects.SQL.ResultSetWrapper rs = main._sql1.ExecQuery(sql);
			String v = rs.NextRow() ? rs.GetString2(0) : null;
			while (rs.NextRow())
				;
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

	static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out");
			Thread.sleep(100);
		}
	}

	/** Fires a mouse click with that click count on the node. */
	static void click(Node node, int clicks) throws Exception {
		fx(() -> {
			Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 1, 1, 1, 1, MouseButton.PRIMARY, clicks, false, false, false, false,
					true, false, false, true, false, true, null));
			return null;
		});
	}

	/** Closes every open message box by pressing its button of that text (null: its first button); gives their messages. */
	static String answerDialogs(String button) throws Exception {
		return fx(() -> {
			StringBuilder texts = new StringBuilder();
			for (Window w : Window.getWindows().toArray(new Window[0]))
				if (w instanceof Stage && w.getScene().getRoot() instanceof DialogPane) {
					DialogPane d = (DialogPane) w.getScene().getRoot();
					texts.append(d.getContentText()).append('\n');
					for (ButtonType b : d.getButtonTypes())
						if (button == null || b.getText().equals(button)) {
							((javafx.scene.control.Button) d.lookupButton(b)).fire();
							break;
						}
				}
			return texts.toString();
		});
	}
}
