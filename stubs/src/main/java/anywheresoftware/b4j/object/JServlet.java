// Stand-in for the runtime library's servlet wrappers (Jetty 9.4, javax.servlet); multipart through
// org.eclipse.jetty.util.MultiPartInputStreamParser.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;
import org.eclipse.jetty.util.MultiPartInputStreamParser;

public class JServlet {
	public static class ServletRequestWrapper extends AbsObjectWrapper<HttpServletRequest> {
		public String getContentType() {
			return String.valueOf(getObject().getContentType());
		}

		public String getCharacterEncoding() {
			return getObject().getCharacterEncoding();
		}

		public String getRemoteAddress() {
			return getObject().getRemoteAddr();
		}

		/** The parameter's value, or an empty string. */
		public String GetParameter(String name) {
			String v = getObject().getParameter(name);
			return v == null ? "" : v;
		}

		/** Parameter name to its array of values. */
		public Map getParameterMap() {
			Map m = new Map();
			m.Initialize();
			getObject().getParameterMap().forEach(m::Put);
			return m;
		}

		/** Part name to MultiPart; file parts are written to the folder. */
		public Map GetMultipartData(String folder, long maxSize) throws Exception {
			new File(folder).mkdirs();
			MultiPartInputStreamParser parser = new MultiPartInputStreamParser(getObject().getInputStream(), getObject().getContentType(),
					new MultipartConfigElement(folder, maxSize, maxSize, 0), new File(folder));
			Map m = new Map();
			m.Initialize();
			for (Part p : parser.getParts())
				m.Put(p.getName(), p);
			return m;
		}
	}

	public static class ServletResponseWrapper extends AbsObjectWrapper<HttpServletResponse> {
		public void setContentType(String type) {
			getObject().setContentType(type);
		}

		public ServletResponseWrapper Write(String text) throws IOException {
			getObject().getWriter().write(text);
			return this;
		}

		public void SetHeader(String name, String value) {
			getObject().setHeader(name, value);
		}

		public java.io.OutputStream getOutputStream() throws IOException {
			return getObject().getOutputStream();
		}

		public void SendError(int code, String message) throws IOException {
			getObject().sendError(code, message);
		}
	}

	public static class PartWrapper extends AbsObjectWrapper<MultiPartInputStreamParser.MultiPart> {
		public boolean getIsFile() {
			return getObject().getSubmittedFileName() != null;
		}

		public String getSubmittedFilename() {
			return getObject().getSubmittedFileName();
		}

		/** The path of the file that holds the part's content. */
		public String getTempFile() throws IOException {
			if (getObject().getFile() == null)
				getObject().write("part" + System.nanoTime());
			return getObject().getFile().getPath();
		}

		public String GetValue(String charset) throws IOException {
			return new String(getObject().getInputStream().readAllBytes(), charset == null ? StandardCharsets.UTF_8.name() : charset);
		}
	}
}
