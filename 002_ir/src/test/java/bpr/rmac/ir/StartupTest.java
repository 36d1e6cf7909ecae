/*
 * Checks the state that App.start leaves behind: files copied to the app folder, startup settings,
 * the ping page, a bound UDP port, the startup labels and the report history. It also checks the
 * main form's switch to full screen on gaining focus. The class carries @Order(1), which JUnit
 * applies when a class orderer is configured, so these startup values would be checked before
 * other classes change them.
 */
package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.*;

import java.net.BindException;
import java.net.DatagramSocket;
import java.nio.file.Files;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

@Order(1)
class StartupTest {
	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	@Test
	void startUpCopiesAssetsOpensTheDbAndServes() throws Exception {
		assertTrue(Files.exists(App.DIR.resolve("www/index.html")));
		assertTrue(Files.exists(App.DIR.resolve("RunAppAgain.jar")));
		assertTrue(Files.readString(App.DIR.resolve("AP_start.bat")).contains(" key=site-key-7 "));
		assertEquals(1500, main._selscallevel);
		assertTrue(App.get("/ping").contains("serial=ACME.EXAMPLE-V-144"));
		// Opening a socket on 51142 must fail with BindException, which shows that the app holds
		// that UDP port.
		assertThrows(BindException.class, () -> new DatagramSocket(51142).close());
		App.waitFor(() -> "Sara".equals(main._lblactiveop_shift.getObject().getText()), 10);
		assertEquals("Milk powder", App.fx(() -> main._lblmaterialname.getText()));
		App.waitFor(() -> App.records().contains("netsh WLAN start hostednetwork"), 10);
		assertEquals("Do not start WiFi", App.fx(() -> main._lblip.getText()));
		// A history line reads id, date, then full minus box equals net, with the id zero-padded
		// to four digits, as in "0001".
		App.waitFor(() -> main._listview2.getObject().getItems().contains("0001 > 2026-01-02 10:00:00 > 25.500 - 0.500 = 25.000"), 10);
	}

	@Test
	void theMainFormGoesFullScreenWhenFocused() throws Exception {
		App.answer(null, null);
		Stage stage = main._mainform.getObject();
		// Xvfb has no window manager to move the focus: the test plays the toolkit's focus events
		java.lang.reflect.Method focused = javafx.stage.Window.class.getDeclaredMethod("setFocused", boolean.class);
		focused.setAccessible(true);
		App.fx(() -> {
			// Focus is dropped and full screen is left first, so that regaining focus is a real
			// change for the form to react to.
			focused.invoke(stage, false);
			stage.setFullScreen(false);
			return focused.invoke(stage, true);
		});
		App.waitFor(stage::isFullScreen, 10);
	}
}
