// Stand-in for the runtime library's RandomAccessFile: reads objects from a byte array (Java serialization).
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

public class RandomAccessFile {
	private byte[] data;

	public void Initialize3(byte[] buffer, boolean littleEndian) {
		data = buffer;
	}

	public Object ReadObject(long position) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data, (int) position, data.length - (int) position))) {
			return in.readObject();
		}
	}

	public void Close() {
		data = null;
	}
}
