package bpr.rmac.ir;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Starts the station once per test JVM, as launched, in the run folder (the working directory). */
final class App {
	static final Path DIR = Path.of(System.getProperty("user.dir"));
	static final Path HOME = Path.of(System.getProperty("user.home"));
	private static boolean started;

	/** Runs before the launch: the run folder and settings are emptied, then db.db gets the given rows. */
	static synchronized void start(String... seedSql) throws Exception {
		if (started)
			return;
		for (Path p : new Path[] {DIR, HOME})
			if (Files.exists(p))
				try (Stream<Path> s = Files.walk(p)) {
					s.sorted(Comparator.reverseOrder()).filter(x -> !x.equals(p)).forEach(x -> x.toFile().delete());
				}
		Files.createDirectories(DIR);
		if (seedSql.length > 0) {
			try (InputStream in = App.class.getResourceAsStream("/Files/db.db")) {
				Files.copy(in, DIR.resolve("db.db"), StandardCopyOption.REPLACE_EXISTING);
			}
			try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + DIR.resolve("db.db"))) {
				for (String sql : seedSql)
					c.createStatement().executeUpdate(sql);
			}
		}
		new Thread(() -> Application.launch(main.class)).start();
		waitFor(() -> get("/ping").contains("serial"), 30);
		started = true;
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
