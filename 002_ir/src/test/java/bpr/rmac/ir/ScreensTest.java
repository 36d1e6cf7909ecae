/*
 * Drives the running app's JavaFX screens end to end. Each test opens a screen through App.menu or
 * a click and presses its controls by id with App.fire or App.click. It then checks the result in
 * the database, a settings file, the main form's labels or the recorded shell commands. All tests
 * share one started app and its database, so rows a test inserts (a material, an operator) stay
 * for the tests that follow. Reads and writes of controls go through App.fx. Every effect that
 * happens later is polled with App.waitFor for up to 10 seconds (15 in one case) instead of being
 * asserted at once.
 */
package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.*;

import anywheresoftware.b4j.objects.Form;
import java.nio.file.Files;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.stage.PopupWindow;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ScreensTest {
	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	/**
	 * Returns a Label's text, and otherwise casts the node to TextField, so any other control type
	 * fails here with a ClassCastException.
	 */
	private static String text(Form form, String id) throws Exception {
		Node n = App.view(form, id);
		return App.fx(() -> n instanceof Label ? ((Label) n).getText() : ((TextField) n).getText());
	}

	private static void click(Form form, String id) throws Exception {
		// A click count of 1 is a single click; the batch-label test passes 2 to make a double
		// click.
		App.click(App.view(form, id), 1);
	}

	/** Selects the item in the form's ListView1, as a tap on it does. */
	private static void choose(Form form, Object item) throws Exception {
		ListView<?> lv = (ListView<?>) App.view(form, "ListView1");
		App.fx(() -> {
			// The item must already be in the list, because its position comes from indexOf on the
			// list's current items.
			lv.getSelectionModel().select(lv.getItems().indexOf(item));
			return null;
		});
	}

	private static void closed(Form form) throws Exception {
		// Waits until the form's stage stops showing, which is how every screen test confirms that
		// a button closed its screen.
		App.waitFor(() -> !form.getObject().isShowing(), 10);
	}

	@Test
	void menuShowsAndHides() throws Exception {
		// A single click on the menu label must make pnlMenu visible; btnHideMenu must then hide
		// it again.
		App.click(main._lblmenu.getObject(), 1);
		App.waitFor(() -> main._pnlmenu.getObject().isVisible(), 10);
		App.fire(main._mainform, "btnHideMenu");
		App.waitFor(() -> !main._pnlmenu.getObject().isVisible(), 10);
	}

	@Test
	void printLastTagPrintsTheNewestCompletedReport() throws Exception {
		// Takes a snapshot of the print count so that the check counts only this print and not
		// prints made by earlier tests.
		int printed = App.printed();
		App.menu("print Last Tag");
		App.waitFor(() -> App.printed() == printed + 1, 10);
		// The printer module's report id must equal the newest report that has a full weight,
		// compared as strings.
		assertEquals(App.one("SELECT max(id) FROM report WHERE FullWeight>0"), String.valueOf(externalprinter._rep.id));
	}

	@Test
	void selectMaterialWrapsAndMakesItActive() throws Exception {
		App.fx(() -> {
			// Adds a second material so the list wraps between two different ends: with rows
			// 0..last, Up on row 0 goes to last and Down on last goes back to 0.
			main._sql1.ExecNonQuery("INSERT INTO materials(name, code) VALUES ('Sugar', 'SG10')");
			return null;
		});
		App.menu("Select Material");
		Form f = act_selmaterial._frm1;
		ListView<?> lv = (ListView<?>) App.view(f, "ListView1");
		int last = lv.getItems().size() - 1;
		App.fx(() -> {
			lv.getSelectionModel().select(0);
			// Starts from the first row, and also sets the module's _act field to 0; the
			// assignment is returned because the lambda needs a value.
			return act_selmaterial._act = 0;
		});
		click(f, "lblUpF");
		App.waitFor(() -> lv.getSelectionModel().getSelectedIndex() == last, 10);
		click(f, "lblDwnF");
		App.waitFor(() -> lv.getSelectionModel().getSelectedIndex() == 0, 10);
		click(f, "lblUpF");
		App.waitFor(() -> lv.getSelectionModel().getSelectedIndex() == last, 10);
		// Selecting must store the chosen material as active and show its name and code on the
		// main form.
		App.fire(f, "btnSelect");
		closed(f);
		assertEquals("Sugar", App.one("SELECT name FROM materials WHERE active=1"));
		App.waitFor(() -> "Sugar".equals(main._lblmaterialname.getObject().getText()), 10);
		assertEquals("SG10", App.fx(() -> main._lblsku.getText()));
	}

	@Test
	void selectOperatorAndShiftAreStoredAndShown() throws Exception {
		App.fx(() -> {
			// The table name is spelled as the schema has it; the new operator gives the list a
			// known entry to pick.
			main._sql1.ExecNonQuery("INSERT INTO oprators(opratorname) VALUES ('Omid')");
			return null;
		});
		App.menu("Select Operator");
		choose(act_seloperator._frm1, "Omid");
		App.fire(act_seloperator._frm1, "btnSelect");
		closed(act_seloperator._frm1);
		assertEquals("Omid", App.one("SELECT opratorname FROM oprators WHERE Active=1"));
		App.waitFor(() -> "Omid".equals(main._lblactiveop_shift.getObject().getText()), 10);
		App.menu("Select shift");
		choose(act_selectshift._frm1, "B");
		App.fire(act_selectshift._frm1, "btnSelect");
		closed(act_selectshift._frm1);
		// The chosen shift is stored in bpr.dat under the key "shift", and the main form shows it.
		assertEquals("B", App.setting("bpr.dat", "shift"));
		App.waitFor(() -> "B".equals(main._lblshift.getObject().getText()), 10);
	}

	@Test
	void batchKeypadStoresTheNumberAndResetSetsOne() throws Exception {
		App.menu("Bach Number");
		Form f = act_bachnumber._frm1;
		// The label length is read once, so the loop presses remove once per character and empties
		// the field whatever earlier tests left in it.
		for (int i = text(f, "lblBach").length(); i > 0; i--)
			App.fire(f, "btnRmove");
		// Pressing 7, K, dot and 0 in that order builds the text "7K.0", which the next line waits
		// for.
		for (String key : List.of("btn7", "ButtonK", "btnDot", "btn0"))
			App.fire(f, key);
		App.waitFor(() -> "7K.0".equals(act_bachnumber._lblbach.getObject().getText()), 10);
		click(f, "lblSelect");
		closed(f);
		assertEquals("7K.0", App.setting("bpr.dat", "bachnumber"));
		App.waitFor(() -> "7K.0".equals(main._lbl_batchnumber.getObject().getText()), 10);
		App.menu("Bach Number");
		// Reset asks for confirmation; after the answer "Yes", the stored batch number becomes
		// "1". The test reads it through mycode._getsetting directly.
		click(act_bachnumber._frm1, "lblZeroBachNo");
		App.answer("Are you sure?", "Yes");
		App.waitFor(() -> "1".equals(mycode._getsetting("bpr.dat", "bachnumber", "")), 10);
		click(act_bachnumber._frm1, "lblBack");
		closed(act_bachnumber._frm1);
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Class<?> module, String name) throws Exception {
		// Reads a public static field by reflection. The cast is unchecked, so a wrong T fails
		// where the value is used and not here.
		return (T) module.getField(name).get(null);
	}

	private static void key(Form f, String tag) throws Exception {
		App.fx(() -> {
			// Keypad buttons are matched by their userData tag and not by their id; every button
			// carrying the tag is fired.
			for (Node n : f.getObject().getScene().getRoot().lookupAll(".button"))
				if (tag.equals(n.getUserData()))
					((Button) n).fire();
			return null;
		});
	}

	@ParameterizedTest
	@ValueSource(strings = {"E", "F"})
	void calibrationScreenOfEachScale(String side) throws Exception {
		// "E" maps to the first calibration module and menu item, "F" to the second. The form and
		// its _isshow flag are therefore read by reflection.
		Class<?> module = side.equals("E") ? act_calibrationmodee.class : act_calibrationmodef.class;
		// Sends a weight packet for this side before the screen opens, for example "wne1kg" for
		// side E.
		App.send("wn" + side.toLowerCase() + "1kg");
		App.menu(side.equals("E") ? "Calibration 1" : "Calibration 2");
		Form f = field(module, "_frm1");
		key(f, "1");
		key(f, "2");
		App.waitFor(() -> "12".equals(text(f, "txtPassword")), 10);
		// The code "12" is refused: the password field clears and mainpane stays hidden.
		click(f, "lblSelect");
		App.waitFor(() -> text(f, "txtPassword").isEmpty(), 10);
		assertFalse(App.view(f, "mainpane").isVisible());
		for (char c : "2468**#".toCharArray())
			key(f, String.valueOf(c));
		// This key sequence opens the calibration pane and hides the keypad pane.
		click(f, "lblSelect");
		App.waitFor(() -> f.getObject().getScene().lookup("#mainpane").isVisible() && !f.getObject().getScene().lookup("#panekeys").isVisible(), 10);
		App.send("wn" + side.toLowerCase() + "3kg");
		// A "3kg" packet is shown on the screen as "3.000", with three decimals.
		App.waitFor(() -> "3.000".equals(text(f, "lblWeight")), 10);
		App.fire(f, "btnGetData");
		assertEquals("@Get" + side, App.receive().get(0));
		// The reply's fields fill the form in order: after hx001, 5 goes to txtDivition, 2 to
		// txtPoint, 50 to txtFull, 20 to txtVazne, and the last field, 0.010, goes to
		// txtNoZeroWeight.
		App.send("+Get" + side + ",hx001,5,2,50,20,0,0,0,0,0.010");
		App.waitFor(() -> "0.010".equals(text(f, "txtNoZeroWeight")), 10);
		assertEquals(List.of("5", "2", "50", "20"), List.of(text(f, "txtDivition"), text(f, "txtPoint"), text(f, "txtFull"), text(f, "txtVazne")));
		App.fx(() -> {
			((TextField) f.getObject().getScene().lookup("#txtDivition")).setText("6");
			return null;
		});
		App.fire(f, "btnSend");
		// After the division is edited to 6, Send emits "@Set" plus the side, the four edited
		// fields and the no-zero weight, skipping the four zero fields of the reply.
		assertEquals(List.of("@Set" + side, "6", "2", "50", "20", "0.010"), App.receive());
		App.send("+msg" + side + "Storedmg");
		// The "+msg" reply for this side carrying "Storedmg" must show "Stored" in lblMsg.
		App.waitFor(() -> "Stored".equals(text(f, "lblMsg")), 10);
		App.fire(f, "btnReset");
		assertEquals("@restart" + side, App.receive().get(0));
		App.fire(f, "btnTare");
		assertEquals("@tare" + side, App.receive().get(0));
		App.waitFor(() -> f.getObject().getScene().lookup("#btnGetData").isVisible(), 10);
		// Counts the recorded keyboard commands before and after, so commands from earlier runs of
		// this parameterized test don't matter.
		int osk = App.count(App.records(), "cmd /c osk");
		App.fire(f, "btnKeyPad");
		App.waitFor(() -> App.count(App.records(), "cmd /c osk") == osk + 1, 10);
		click(f, "Label2");
		// Label2 must open a JavaFX popup owned by this form whose scene holds a node with the
		// fxvk style class.
		App.waitFor(() -> App.fx(() -> Window.getWindows().stream().anyMatch(w -> w.isShowing() && w instanceof PopupWindow
				&& ((PopupWindow) w).getOwnerWindow() == f.getObject() && w.getScene().getRoot().lookup(".fxvk") != null)), 10);
		// Label1 closes the form, and the module's _isshow flag must then turn false.
		click(f, "Label1");
		closed(f);
		App.waitFor(() -> !(boolean) field(module, "_isshow"), 10);
	}

	@Test
	void setDateWrapsAndRunsTheBatch() throws Exception {
		App.menu("Set Date");
		Form f = act_setdate._frm1;
		App.view(f, "lblFullDate");
		// The start value is read once, so the loop clicks (13 - month) times. From month 10 that
		// is three clicks, going 10, 11, 12 and then wrapping to 1.
		for (int m = act_setdate._month; m <= 12; m++)
			click(f, "lblMountPlus");
		App.waitFor(() -> act_setdate._month == 1, 10);
		// Decreasing from month 1 must wrap to 12, and the full-date label must show "/12/".
		click(f, "lblMountDec");
		App.waitFor(() -> act_setdate._month == 12 && text(f, "lblFullDate").contains("/12/"), 10);
		click(f, "lblMountPlus");
		App.waitFor(() -> act_setdate._month == 1, 10);
		// Builds the expected date with the month first, for example "01-05-2026" for day 5 in
		// 2026, since the month is now 1.
		String date = String.format("01-%02d-%d", act_setdate._day, act_setdate._year);
		App.fire(f, "btnSelect");
		App.waitFor(() -> App.records().contains("cmd date " + date), 10);
		assertTrue(App.records().contains("cmd time " + act_setdate._time1));
		// The generated batch file must begin with the date command followed by a bare newline.
		assertTrue(Files.readString(App.HOME.resolve("RMAC/setdate.bat")).startsWith("date " + date + "\n"));
		click(f, "lblBack");
		closed(f);
	}

	@Test
	void selectPrinterIsStored() throws Exception {
		App.menu("SelectPrinter");
		choose(act_setprinter._frm1, "BIXOLON_SLP-TX403");
		App.fire(act_setprinter._frm1, "btnSelect");
		closed(act_setprinter._frm1);
		// The choice is stored both in bpr.dat and in the main module's printer name field.
		assertEquals("BIXOLON_SLP-TX403", App.setting("bpr.dat", "selectedPrinter"));
		assertEquals("BIXOLON_SLP-TX403", main._printername);
	}

	@Test
	void developerSettingOpensScaleLevelAndRebooting() throws Exception {
		App.menu("Developer Setting");
		App.fire(act_setting._frm1, "btnSelScalLevel");
		Form level = act_selscallevel._frm1;
		// The test relies on ten Add1 presses ending at "5000 gr". One Deg1 press then brings the
		// stored level down to 4500.
		for (int i = 0; i < 10; i++)
			App.fire(level, "Add1");
		App.waitFor(() -> "5000 gr".equals(act_selscallevel._txtselscallevel.getObject().getText()), 10);
		App.fire(level, "Deg1");
		App.waitFor(() -> main._selscallevel == 4500, 10);
		click(level, "lblSave");
		closed(level);
		// The saved level is read back from the "setting,dat" file under the key SelScalLevel.
		assertEquals("4500", App.setting("setting,dat", "SelScalLevel"));
		// Takes a snapshot of the reboot count, as other tests also record reboots.
		int reboots = App.count(App.records(), "shutdown -r");
		App.fire(act_setting._frm1, "btnRebooting");
		App.waitFor(() -> App.count(App.records(), "shutdown -r") == reboots + 1, 10);
		App.view(act_rebooting._frm1, "pane1");
		App.fx(() -> {
			// The rebooting screen only needs to be up; the test closes it itself before leaving
			// through btnBack.
			act_rebooting._frm1.Close();
			return null;
		});
		App.fire(act_setting._frm1, "btnBack");
		closed(act_setting._frm1);
	}

	private static long logged(String text) {
		// Counts the app log lines that contain the text, so the tests can compare counts before
		// and after an action.
		return App.log.stream().filter(l -> l.contains(text)).count();
	}

	@Test
	void hotspotStartsAfterItsQuestionAndStops() throws Exception {
		long starts = logged("The hosted network started.");
		App.menu("Active HotSpot");
		App.answer("Are you sure turn on Automatic an Start System?", "Yes");
		// The network starts only after the question is answered "Yes", which shows up as a new
		// log line.
		App.waitFor(() -> logged("The hosted network started.") > starts, 10);
		App.answer("AP Started Success", null);
		App.menu("Stop HotSpot");
		App.answer("AP Stoped Success", null);
		// After the stop, the hostednetwork file under App.STANDINS must read "stopped".
		assertEquals("stopped", Files.readString(App.STANDINS.resolve("hostednetwork")).trim());
	}

	@Test
	void systemOffAndResetAskThenShutDown() throws Exception {
		App.menu("System OFF");
		App.answer("Are you sure?", "Yes");
		App.waitFor(() -> App.records().contains("shutdown -s"), 10);
		// Shutting down must also show the main form's progress bar.
		assertTrue(App.fx(() -> main._progressbar1.getObject().isVisible()));
		int reboots = App.count(App.records(), "shutdown -r");
		App.menu("System Reset");
		App.answer("Are you sure?", "Yes");
		App.waitFor(() -> App.count(App.records(), "shutdown -r") == reboots + 1, 10);
	}

	@Test
	void resetAppRunsTheLauncherThenExits() throws Exception {
		int exits = App.exits.get();
		App.menu("Reset App");
		App.answer("Are you sure?", "Yes");
		// Resetting launches a recorded command; App.restarted then checks against the exit count
		// taken before.
		App.waitFor(() -> App.records().contains("Windows_UI"), 15);
		App.restarted(exits);
	}

	@Test
	void anyDeskRuns() throws Exception {
		App.menu("AnyDesk");
		// Waits until the command that this menu item launches appears in the records.
		App.waitFor(() -> App.records().contains("AnyDesk c:\\ACME"), 10);
	}

	@Test
	void doubleClickOnTheBatchLabelAsksThenExits() throws Exception {
		int exits = App.exits.get();
		// A double click on the batch label asks for confirmation and, after "Yes", adds exactly
		// one exit.
		App.click(main._lblbachno.getObject(), 2);
		App.answer("Are you sure?", "Yes");
		App.waitFor(() -> App.exits.get() == exits + 1, 10);
	}
}
