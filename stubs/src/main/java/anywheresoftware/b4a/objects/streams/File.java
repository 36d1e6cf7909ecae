// Stand-in for the runtime library's File: DirApp is the working directory, DirAssets the jar's Files/ folder,
// DirData(name) a folder of that name under the user's home; maps are key=value text files.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirApp() {
		return System.getProperty("user.dir");
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String DirData(String name) {
		java.io.File dir = new java.io.File(System.getProperty("user.home"), name);
		dir.mkdirs();
		return dir.getPath();
	}

	private static java.io.File file(String dir, String name) {
		return dir.isEmpty() ? new java.io.File(name) : new java.io.File(dir, name);
	}

	private static URL asset(String name) {
		return File.class.getClassLoader().getResource("Files/" + name);
	}

	public static String Combine(String dir, String name) {
		return file(dir, name).getPath();
	}

	public static boolean Exists(String dir, String name) {
		return ASSETS.equals(dir) ? asset(name) != null : file(dir, name).exists();
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	public static void MakeDir(String dir, String name) {
		file(dir, name).mkdirs();
	}

	public static long Size(String dir, String name) {
		return file(dir, name).length();
	}

	public static String GetUri(String dir, String name) throws FileNotFoundException {
		if (!ASSETS.equals(dir))
			return file(dir, name).toURI().toString();
		URL url = asset(name);
		if (url == null)
			throw new FileNotFoundException(name);
		return url.toString();
	}

	private static InputStream open(String dir, String name) throws IOException {
		if (!ASSETS.equals(dir))
			return new FileInputStream(file(dir, name));
		URL url = asset(name);
		if (url == null)
			throw new FileNotFoundException(name);
		return url.openStream();
	}

	public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
		try (InputStream in = open(dirSource, nameSource); OutputStream out = new FileOutputStream(file(dirTarget, nameTarget))) {
			in.transferTo(out);
		}
	}

	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
		in.close();
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		Files.writeString(file(dir, name).toPath(), text);
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(open(dir, name));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(file(dir, name), append));
		return out;
	}

	/** Reads key=value lines. */
	public static Map ReadMap(String dir, String name) throws IOException {
		Map map = new Map();
		map.Initialize();
		try (InputStream in = open(dir, name)) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				int eq = line.indexOf('=');
				if (eq > 0)
					map.Put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return map;
	}

	/**
	 * Keys and values are written raw, with no properties escaping, so a key holding '=' or a
	 * value holding a line break does not read back the same.
	 */
	public static void WriteMap(String dir, String name, Map map) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		WriteString(dir, name, sb.toString());
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int initialSize) {
			setObject(new ByteArrayOutputStream(Math.max(32, initialSize)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void WriteBytes(byte[] data, int start, int length) throws IOException {
			getObject().write(data, start, length);
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
