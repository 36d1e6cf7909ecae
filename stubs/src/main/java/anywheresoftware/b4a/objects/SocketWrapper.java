// Stand-in for the runtime library's network objects: a UDP socket (java.net) and the server socket's GetMyIP.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
	public static class UDPSocket {
		private DatagramSocket socket;

		/** Binds the port and raises <event>_packetarrived for each packet received. */
		public void Initialize(BA ba, String eventName, int port, int receiveBufferSize) throws SocketException {
			socket = new DatagramSocket(port);
			String event = eventName.toLowerCase() + "_packetarrived";
			Thread t = new Thread(() -> {
				while (!socket.isClosed()) {
					try {
						DatagramPacket p = new DatagramPacket(new byte[receiveBufferSize], receiveBufferSize);
						socket.receive(p);
						UDPPacket packet = new UDPPacket();
						packet.setObject(p);
						ba.raiseEventFromDifferentThread(this, event, packet);
					} catch (Exception e) {
						if (!socket.isClosed())
							BA.printException(e, false);
					}
				}
			}, "udp-" + port);
			t.setDaemon(true);
			t.start();
		}

		public void Send(UDPPacket packet) throws Exception {
			socket.send(packet.getObject());
		}

		public static class UDPPacket extends AbsObjectWrapper<DatagramPacket> {
			public void Initialize(byte[] data, String host, int port) throws Exception {
				setObject(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
			}

			public byte[] getData() {
				return getObject().getData();
			}

			public int getOffset() {
				return getObject().getOffset();
			}

			public int getLength() {
				return getObject().getLength();
			}

			public String getHostAddress() {
				return getObject().getAddress().getHostAddress();
			}

			public int getPort() {
				return getObject().getPort();
			}
		}
	}

	public static class ServerSocketWrapper {
		/**
		 * The body is empty in this stub, so no port is opened and no connection is ever accepted,
		 * unlike the library's ServerSocket, which listens on the port.
		 */
		public void Initialize(BA ba, int port, String eventName) {
		}

		/** This machine's first non-loopback IPv4 address, else 127.0.0.1. */
		public String GetMyIP() throws SocketException {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(ni.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
			return "127.0.0.1";
		}
	}
}
