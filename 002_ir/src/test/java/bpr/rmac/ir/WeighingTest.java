/*
 * Feeds scale packets through App.send and checks the displays, the report table, the replies read
 * with App.receive, the printed label and the Code 128 encoder. Packets of the form "wn", side
 * letter, weight, "kg" drive the empty (e) and full (f) displays. "@SaveE" and "@SaveF" save
 * weights and are answered with "+SaveE" and "+SaveF". The tests share the database, so they
 * derive expected values from the current rows (max and min ids, counts, sums) and not from fixed
 * numbers.
 */
package bpr.rmac.ir;

import static org.junit.jupiter.api.Assertions.*;

import java.net.SocketTimeoutException;
import java.util.List;
import javafx.print.Printer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WeighingTest {
	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	private static void waitForText(anywheresoftware.b4j.objects.LabelWrapper label, String text) throws Exception {
		App.waitFor(() -> text.equals(label.getObject().getText()), 10);
	}

	@Test
	void liveWeightsShowOnTheDisplaysAndRawTextIsCutAt33() throws Exception {
		App.send("wne1.5kg");
		// A weight of 1.5 shows as "1.500", and the raw packet appears in the first input label.
		waitForText(main._lbllcd_empty, "1.500");
		assertEquals("wne1.5kg", App.fx(() -> main._lbl_inputserial1.getText()));
		String longPacket = "wnf22.25kg,0123456789012345678901234567890";
		App.send(longPacket);
		waitForText(main._lbllcd_full, "22.250");
		// This packet is 42 characters long; the second input label shows only its first 33.
		assertEquals(longPacket.substring(0, 33), App.fx(() -> main._lbl_inputserial2.getText()));
	}

	@Test
	void theTickShowsNoSignalOnASilentSideAndTheClock() throws Exception {
		App.send("wne2kg");
		waitForText(main._lbllcd_empty, "2.000");
		// With no further packets for side E, its display must change to "No Signal" within 10
		// seconds.
		App.waitFor(() -> "No Signal".equals(main._lbllcd_empty.getObject().getText()), 10);
		assertTrue(App.fx(() -> main._lbldatetime.getText()).matches("\\d{4}-\\d\\d-\\d\\d - \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	void saveEmptyAddsAnOpenReportAndAnswers() throws Exception {
		App.send("@SaveE0.750kg");
		assertEquals("+SaveE", App.receive().get(0));
		String id = App.one("SELECT max(id) FROM report");
		// Expected row: empty weight 0.75, full weight 0.0, the active material's name, code and
		// id, then the operator and the shift from bpr.dat, with the shift defaulting to "A".
		String expected = App.fx(() -> "0.75|0.0|" + mycode._activemterial.name + "|" + mycode._activemterial.code + "|" + mycode._activemterial.id + "|"
				+ mycode._getsetting("bpr.dat", "opratorname", "") + "|" + mycode._getsetting("bpr.dat", "shift", "A"));
		assertEquals(expected, App.one("SELECT EmptyWeight||'|'||FullWeight||'|'||materialName||'|'||materialcode||'|'||idm||'|'||operaor||'|'||shift FROM report WHERE id=" + id));
		assertTrue(App.one("SELECT DT FROM report WHERE id=" + id).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// The open-reports list shows the new id followed by the empty weight with three decimals.
		App.waitFor(() -> main._listview1.getObject().getItems().contains(id + " > 0.750"), 10);
	}

	@Test
	void saveFullCompletesTheOldestOpenReportPrintsTwiceAndCounts() throws Exception {
		App.send("@SaveE1.250kg");
		assertEquals("+SaveE", App.receive().get(0));
		App.waitFor(() -> !main._listview1.getObject().getItems().isEmpty(), 10);
		// The full weight completes the oldest open report, so the expected empty weight is read
		// from the smallest open id.
		String oldest = App.one("SELECT min(id) FROM report WHERE FullWeight=0");
		double empty = Double.parseDouble(App.one("SELECT EmptyWeight FROM report WHERE id=" + oldest));
		int printed = App.printed();
		App.send("@SaveF26.000kg");
		assertEquals("+SaveF", App.receive().get(0));
		// One full save must print twice.
		App.waitFor(() -> App.printed() == printed + 2, 15);
		assertEquals(26.0, Double.parseDouble(App.one("SELECT FullWeight FROM report WHERE id=" + oldest)));
		// The net weight is full minus empty; an empty weight of 0.75 would give 25.25.
		assertEquals(26.0 - empty, Double.parseDouble(App.one("SELECT NetWeight FROM report WHERE id=" + oldest)), 1e-9);
		String batch = App.one("SELECT BatchNumber FROM report WHERE id=" + oldest);
		assertEquals(main._batchnumber, batch);
		String count = App.one("SELECT count(*) FROM report WHERE BatchNumber='" + batch + "'");
		waitForText(main._lblbachno, count);
		assertEquals(Double.parseDouble(App.one("SELECT sum(NetWeight) FROM report WHERE BatchNumber='" + batch + "'")), main._sumnetweight, 1e-9);
		// The history list shows the id zero-padded to four digits, for example "0007 > " for id
		// 7.
		App.waitFor(() -> main._listview2.getObject().getItems().stream().anyMatch(i -> i.toString().startsWith(String.format("%04d > ", Integer.parseInt(oldest)))), 10);
	}



	@Test
	void saveFullWithNoOpenReportSavesNothing() throws Exception {
		App.fx(() -> {
			// Closes every open report and refreshes the list, so the next full save finds nothing
			// to complete.
			main._sql1.ExecNonQuery("UPDATE report SET FullWeight=1 WHERE FullWeight=0");
			return main._reportlist();
		});
		String before = App.one("SELECT group_concat(id||FullWeight||NetWeight) FROM report");
		App.send("@SaveF9.000kg");
		// No reply comes for this save, so receive times out and the table's fingerprint stays the
		// same.
		assertThrows(SocketTimeoutException.class, App::receive);
		assertEquals(before, App.one("SELECT group_concat(id||FullWeight||NetWeight) FROM report"));
	}

	@Test
	void tareButtonsSendTheirCommands() throws Exception {
		App.send("wne0kg");
		waitForText(main._lbllcd_empty, "0.000");
		App.fx(() -> {
			((javafx.scene.control.Button) main._mainform.getRootPane().getObject().lookup("#btnTare1")).fire();
			return null;
		});
		List<String> tare = App.receive();
		// The first tare button sends four blank fields and then hx001 after the command.
		assertEquals(List.of("@tareE", " ", " ", " ", " ", "hx001"), tare);
		App.click(main._mainform.getRootPane().getObject().lookup("#btnTare2"), 1);
		assertEquals("@tareF", App.receive().get(0));
	}

	@Test
	void labelIsFilledFromTheReportAndSentToThePrinter() throws Exception {
		int printed = App.printed();
		// Report 1 comes from the startup data: full 25.500, box 0.500, net 25.000.
		App.fx(() -> externalprinter._print(1));
		assertEquals("Milk powder", App.fx(() -> externalprinter._lblmaterialname.getText()));
		assertEquals("2026-01-02", App.fx(() -> externalprinter._lbl_date.getText()));
		assertEquals("MP25", App.fx(() -> externalprinter._lblcode.getText()));
		assertEquals("B1", App.fx(() -> externalprinter._lbl_batch.getText()));
		assertEquals("1", App.fx(() -> externalprinter._lbl_id.getText()));
		assertEquals("0.500 Kg", App.fx(() -> externalprinter._lbl_boxweight.getText()));
		assertEquals("25.000 Kg", App.fx(() -> externalprinter._lbl_netweight.getText()));
		assertNotNull(externalprinter._imgbarcode._iv.getImage());
		assertNotNull(externalprinter._weightbarcode._iv.getImage());
		boolean hasPrinter = App.fx(() -> Printer.getDefaultPrinter() != null);
		assertEquals(printed + 1, App.printed());
		// The last log line starting with "Print" depends on whether JavaFX finds a default
		// printer.
		assertEquals(hasPrinter ? "Print Done" : "Printer not found", App.log.stream().filter(l -> l.startsWith("Print")).reduce((a, b) -> b).get());
	}

	@Test
	void code128ModulesOfAKnownText() throws Exception {
		// Each symbol takes 11 modules and the stop pattern takes 13, so the encoding of "AB12" is
		// seven groups.
		barcodegenerator b = new barcodegenerator();
		// start B, A, B, 1, 2, check value (104+33+2*34+3*17+4*18) % 103 = 19 ('3'), stop
		assertEquals("11010010000" + "10100011000" + "10001011000" + "10011100110" + "11001110010" + "11001011100" + "1100011101011",
				b._preparacode128("AB12"));
		// check value (104+18+2*20+3*14+4*16+5*19+6*24) % 103 = 95, which has no printable character
		assertTrue(b._preparacode128("24.038").endsWith("10111101000" + "1100011101011"));
	}
}
