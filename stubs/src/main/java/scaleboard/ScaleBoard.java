// Stand-in for the two-scale board (a device): sends each scale's reading (wne<w>kg, wnf<w>kg) to the app once a
// second, sends @SaveE<w>kg / @SaveF<w>kg when told on standard input, and answers the app's commands, which come
// as b4rserializator frames (0x7E, a count byte, each string item as type byte 8, UTF-8 bytes and a zero byte,
// then 0x7F); a packet without the two marks is dropped.
// Usage: java -cp stubs/target/stubs-1.0.jar scaleboard.ScaleBoard [app address, default 127.0.0.1]
// Standard input: "E 1.25" / "F 26.5" put that weight (kg) on the scale; "saveE" / "saveF" send the save request.
package scaleboard;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class ScaleBoard {
	static final int APP_PORT = 51142;

	/** One scale: its load, its tare and its calibration fields (index 2 division, 3 point, 4 full, 5 vazne, 10 no-zero weight). */
	static class Scale {
		final String side;
		double load, tare;
		String[] calibration;

		Scale(String side) {
			this.side = side;
			reset();
		}

		void reset() {
			tare = 0;
			calibration = new String[] {"+Get" + side, "hx001", "1", "3", "30", "10", "0", "0", "0", "0", "0.020"};
		}

		String weight() {
			return String.format(Locale.US, "%.3f", load - tare);
		}
	}

	final DatagramSocket socket;
	final InetAddress app;
	final Scale e = new Scale("E"), f = new Scale("F");

	ScaleBoard(InetAddress app) throws Exception {
		this.app = app;
		socket = new DatagramSocket();
	}

	synchronized void send(String text) throws Exception {
		byte[] b = text.getBytes(StandardCharsets.US_ASCII);
		socket.send(new DatagramPacket(b, b.length, app, APP_PORT));
	}

	/** The string items of a b4rserializator frame, or null where the packet lacks its marks (the board drops it). */
	public static String[] decode(byte[] data, int length) {
		if (length < 3 || data[0] != 0x7E || data[length - 1] != 0x7F)
			return null;
		ArrayList<String> fields = new ArrayList<>();
		for (int i = 2; i < length - 1 && data[i] == 8 && fields.size() < (data[1] & 0xff);) {
			int end = i + 1;
			while (end < length - 1 && data[end] != 0)
				end++;
			fields.add(new String(data, i + 1, end - i - 1, StandardCharsets.UTF_8));
			i = end + 1;
		}
		return fields.toArray(new String[0]);
	}

	/** Carries out one command from the app; gives the answer to send, or null. */
	synchronized String answer(String[] fields) {
		String cmd = fields.length > 0 ? fields[0] : "";
		Scale s = cmd.endsWith("E") ? e : f;
		if (cmd.equals("@tareE") || cmd.equals("@tareF")) {
			s.tare = s.load;
		} else if (cmd.equals("@GetE") || cmd.equals("@GetF")) {
			return String.join(",", s.calibration);
		} else if ((cmd.equals("@SetE") || cmd.equals("@SetF")) && fields.length >= 6) {
			s.calibration[2] = fields[1];
			s.calibration[3] = fields[2];
			s.calibration[4] = fields[3];
			s.calibration[5] = fields[4];
			s.calibration[10] = fields[5];
			return "+msg" + s.side + "Stored" + "mg";
		} else if (cmd.equals("@restartE") || cmd.equals("@restartF")) {
			s.reset();
		}
		return null;
	}

	void listen() {
		byte[] buf = new byte[8192];
		while (true) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				socket.receive(p);
				String[] fields = decode(p.getData(), p.getLength());
				if (fields == null)
					continue;
				System.out.println("got " + String.join(" | ", fields));
				System.out.flush();
				String reply = answer(fields);
				if (reply != null) {
					send(reply);
					System.out.println("sent " + reply);
				System.out.flush();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void main(String[] args) throws Exception {
		ScaleBoard board = new ScaleBoard(InetAddress.getByName(args.length > 0 ? args[0] : "127.0.0.1"));
		Thread listener = new Thread(board::listen);
		listener.setDaemon(true);
		listener.start();
		Thread readings = new Thread(() -> {
			while (true) {
				try {
					board.send("wne" + board.e.weight() + "kg");
					board.send("wnf" + board.f.weight() + "kg");
					Thread.sleep(1000);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		readings.setDaemon(true);
		readings.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if (w.length == 2 && (w[0].equals("E") || w[0].equals("F")))
				(w[0].equals("E") ? board.e : board.f).load = Double.parseDouble(w[1]);
			else if (line.trim().equals("saveE") || line.trim().equals("saveF")) {
				Scale s = line.trim().endsWith("E") ? board.e : board.f;
				board.send("@Save" + s.side + s.weight() + "kg");
				System.out.println("sent @Save" + s.side + s.weight() + "kg");
				System.out.flush();
			}
		}
	}
}
