package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WebTest {
	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	private static HttpResponse<byte[]> send(HttpRequest.Builder request) throws Exception {
		// Bodies are read as bytes, so binary backups and HTML pages go through the same helper.
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	/**
	 * Params alternate name and value; an odd count throws at params[i + 1]. Only the values are
	 * encoded, so ("/x", "a", "b c") gives "/x?a=b+c".
	 */
	private static HttpRequest.Builder url(String path, String... params) {
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < params.length; i += 2)
			q.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
		// The path is appended to the fixed base as given, so a path without a leading slash joins
		// the port directly.
		return HttpRequest.newBuilder(URI.create("http://127.0.0.1:51044" + path + q));
	}

	private static String get(String path, String... params) throws Exception {
		return new String(send(url(path, params)).body(), StandardCharsets.UTF_8);
	}

	/** Posts a multipart form with one part: a file when a file name is given, else a text field. */
	private static String upload(String fileName, byte[] content) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// The part is named "file"; with a null file name, the "filename" attribute is left out
		// and the part is a plain text field. The CRLF breaks follow the multipart format, and the
		// content must not contain the XyZ boundary.
		body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"" + (fileName == null ? "" : "; filename=\"" + fileName + "\"")
				+ "\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		body.write(content);
		// The closing boundary ends with "--", which marks the end of the form.
		body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
		return new String(send(url("/FileUpload").header("Content-Type", "multipart/form-data; boundary=XyZ")
				.POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()))).body(), StandardCharsets.UTF_8);
	}

	@Test
	void pingAnswersTheSerialAndTheCaller() throws Exception {
		assertEquals("test Server device-host.example serial=ACME.EXAMPLE-V-144<br/>Your ip address: 127.0.0.1<br/>", get("/ping"));
	}

	@Test
	void reportListsTheRowsNewestFirst() throws Exception {
		App.fx(() -> {
			// A row dated 2030 has to come first if rows are listed newest first.
			main._sql1.ExecNonQuery("INSERT INTO report(DT, EmptyWeight) VALUES ('2030-01-01 00:00:00', 1)");
			return null;
		});
		String page = get("/Report");
		assertTrue(page.startsWith("<table border='1'><tr><th>id</th><th>DT</th>"), page);
		List<String> times = new ArrayList<>();
		for (Matcher m = Pattern.compile("<td>(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d)</td>").matcher(page); m.find();)
			times.add(m.group(1));
		assertEquals("2030-01-01 00:00:00", times.get(0));
		assertTrue(times.contains("2026-01-02 10:00:00"));
		// The fixed-width date format makes string order match time order, so the page order must
		// equal the reverse-sorted list.
		assertEquals(times.stream().sorted(java.util.Comparator.reverseOrder()).toList(), times);
	}

	@Test
	void fileUploadTakesABackupAndRefusesOtherFiles() throws Exception {
		assertEquals("<h1>Error BackUp file Format...</h1>", upload("notes.txt", "x".getBytes()));
		// A part without a file name is refused with the size message, while a file with the wrong
		// extension gets the format message.
		assertEquals("<h1>Error Upload file. min size > 100 KB</h1>", upload(null, "just a field".getBytes()));
		byte[] backup = Files.readAllBytes(App.DIR.resolve("db.db"));
		assertEquals("<h1>Upload Complete <BR> Press Update Button <BR> Select Show Update Menu</h1>", upload("BK.bak", backup));
		// The accepted backup is saved as newdb.db byte for byte, and a dated copy is kept next to
		// it.
		assertArrayEquals(backup, Files.readAllBytes(App.DIR.resolve("newdb.db")));
		// The date comes from the app's own DateTime library, so the file name matches the format
		// the app writes.
		String dated = "BK" + App.fx(() -> anywheresoftware.b4a.keywords.Common.DateTime.Date(System.currentTimeMillis())) + ".bak";
		assertTrue(Files.exists(App.DIR.resolve(dated)), dated);
		Files.delete(App.DIR.resolve("newdb.db"));
	}

	@Test
	void exitAppOpensTheStationMenu() throws Exception {
		// The first call only opens the station menu, which btnBack closes; the second call exits
		// through btnExitApp after confirmation.
		assertEquals("<h1>Close App <BR>Please Continue On Device</h1><BR><a href='/'>Back</a>", get("/exitapp"));
		App.fire(showmenu._frm1, "btnBack");
		App.waitFor(() -> !showmenu._frm1.getObject().isShowing(), 10);
		int exits = App.exits.get();
		get("/exitapp");
		App.fire(showmenu._frm1, "btnExitApp");
		App.answer("Are you sure?", "Yes");
		App.waitFor(() -> App.exits.get() == exits + 1, 10);
		App.fx(() -> {
			// Closes the menu form that is still showing after the exit.
			showmenu._frm1.Close();
			return null;
		});
	}

	@Test
	void staticPagesAreServed() throws Exception {
		String index = get("/");
		// The index page must list each route in double quotes, with or without a leading slash
		// exactly as written here.
		for (String route : List.of("/GetBackup", "FileUpload.html", "/login", "/AddMaterial", "/AddFormulaItem", "/Report", "/SqlQuery",
				"/SqlNonQuery", "/ping", "/lcd", "/Commands", "Batch.html", "Update.html", "/exitapp"))
			assertTrue(index.contains("\"" + route + "\""), route);
		assertTrue(get("/Batch.html").contains("action=\"/savebach\""));
	}

	@Test
	void loginSignsTheOperatorIn() throws Exception {
		App.fx(() -> {
			main._sql1.ExecNonQuery("INSERT INTO oprators(opratorname) VALUES ('Reza')");
			return null;
		});
		assertEquals("Active operator: Reza", get("/login", "name", "Reza"));
		// group_concat over the active operators must give just this one name, so signing in
		// leaves exactly one operator active.
		assertEquals("Reza", App.one("SELECT group_concat(opratorname) FROM oprators WHERE Active=1"));
		App.waitFor(() -> "Reza".equals(main._lblactiveop_shift.getObject().getText()), 10);
	}

	@Test
	void addMaterialAndAddFormulaItemAddInactiveMaterials() throws Exception {
		assertEquals("Material added: شکر - SL1", get("/AddMaterial", "name", "شکر", "code", "SL1"));
		assertEquals("Material added: Rice - RC2", get("/AddFormulaItem", "name", "Rice", "code", "RC2"));
		// Both endpoints add the material with active set to 0; the non-ASCII name survives the
		// URL encoding as UTF-8.
		assertEquals("SL1|0,RC2|0", App.one("SELECT group_concat(code||'|'||active) FROM materials WHERE name IN ('شکر', 'Rice')"));
	}

	@Test
	void sqlQueryAnswersAnHtmlTable() throws Exception {
		assertEquals("<table border='1'><tr><th>name</th><th>code</th></tr><tr><td>Milk powder</td><td>MP25</td></tr></table>",
				get("/SqlQuery", "sql", "SELECT name, code FROM materials WHERE id=1"));
	}

	@Test
	void sqlNonQueryRunsOrAnswersTheError() throws Exception {
		assertEquals("OK", get("/SqlNonQuery", "sql", "INSERT INTO oprators(opratorname) VALUES ('Nima')"));
		assertEquals("1", App.one("SELECT count(*) FROM oprators WHERE opratorname='Nima'"));
		HttpResponse<byte[]> error = send(url("/SqlNonQuery", "sql", "UPDATE missing_table SET x=1"));
		// An SQL error is answered with status 500 and the SQLite message in the body.
		assertEquals(500, error.statusCode());
		assertTrue(new String(error.body()).contains("no such table: missing_table"), new String(error.body()));
	}

	@Test
	void lcdAnswersTheDisplays() throws Exception {
		App.send("wne4kg");
		App.send("wnf5kg");
		// Both sides get a reading; waiting on the full display makes sure both packets were
		// handled before the page is read.
		App.waitFor(() -> "5.000".equals(main._lbllcd_full.getObject().getText()), 10);
		String lcd = get("/lcd");
		assertEquals(App.fx(() -> "Empty: " + main._lbllcd_empty.getText() + "<br/>Full: " + main._lbllcd_full.getText()), lcd);
		assertTrue(lcd.endsWith("Full: 5.000"), lcd);
	}

	@Test
	void commandsGoToTheBoard() throws Exception {
		App.send("wne0kg");
		// Waits until the app's host port matches the board socket, so commands reach the board.
		App.waitFor(() -> App.fx(() -> main._hostport) == App.board.getLocalPort(), 10);
		assertEquals(" @tareF</br>", get("/Commands", "cmd", "@tareF"));
		assertEquals("@tareF", App.receive().get(0));
		get("/Commands", "cmd", "print", "clr", "1", "type", "2", "txt1", "a", "txt2", "b", "txt3", "c");
		// The query fields are forwarded as separate message fields in the order cmd, clr, type,
		// txt1, txt2, txt3.
		assertEquals(List.of("print", "1", "2", "a", "b", "c"), App.receive());
	}

	@Test
	void saveBachStoresTheBatchNumber() throws Exception {
		assertEquals("B77", get("/savebach", "bach", "B77"));
		assertEquals("B77", App.setting("bpr.dat", "bachnumber"));
		App.waitFor(() -> "B77".equals(main._lbl_batchnumber.getObject().getText()), 10);
		// The web update must also write a log line that ends with the new batch number.
		assertTrue(App.log.stream().anyMatch(l -> l.endsWith("-> Update bachnumber from web :B77\n")));
	}

	@Test
	void backupUploadAndUpdateBringBackTheRowsThenRestart() throws Exception {
		// Before any upload, the update is refused.
		assertEquals("<h1>No uploaded backup <BR> Upload one first</h1>", get("/UpdateDevice"));
		HttpResponse<byte[]> backup = send(url("/GetBackup"));
		String date = App.fx(() -> anywheresoftware.b4a.keywords.Common.DateTime.Date(System.currentTimeMillis()));
		assertEquals("attachment; filename=\"BK" + date + ".bak\"", backup.headers().firstValue("Content-Disposition").orElse(""));
		// The downloaded file must begin with the SQLite header.
		assertEquals("SQLite format 3", new String(backup.body(), 0, 15));
		get("/AddMaterial", "name", "Temporary", "code", "T1");
		upload("BK" + date + ".bak", backup.body());
		int exits = App.exits.get();
		assertEquals("<h1>Device updated <BR> The app restarts</h1>", get("/UpdateDevice"));
		App.restarted(exits);
		// the restarted app opens the database again
		App.fx(() -> {
			// The restart closes the database, so the test opens db.db again before querying it.
			main._sql1.InitializeSQLite(anywheresoftware.b4a.keywords.Common.File.getDirApp(), "db.db", true);
			return null;
		});
		assertEquals("0", App.one("SELECT count(*) FROM materials WHERE name='Temporary'"));
		assertEquals("Milk powder", App.one("SELECT name FROM materials WHERE id=1"));
	}
}
