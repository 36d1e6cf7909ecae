// Stand-in for the runtime library's web server: Jetty 9.4. Each AddHandler path is served by a new instance of
// the class <package>.<name lower-cased>: _initialize(ba) then _handle(req, resp), replying in UTF-8;
// single-thread handlers run on the module's loop while the request waits. Static files come from
// StaticFilesFolder, the request log goes to LogsFileFolder.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.util.concurrent.FutureTask;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.CustomRequestLog;
import org.eclipse.jetty.server.RequestLogWriter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ServerWrapper {
	private BA ba;
	private int port;
	private String staticFilesFolder, logsFileFolder;
	private final ServletContextHandler context = new ServletContextHandler();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setStaticFilesFolder(String folder) {
		staticFilesFolder = folder;
	}

	public void setLogsFileFolder(String folder) {
		logsFileFolder = folder;
	}

	public void AddHandler(String path, String className, boolean singleThread) {
		String cls = ba.className.substring(0, ba.className.lastIndexOf('.') + 1) + className.toLowerCase();
		context.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) {
				FutureTask<Void> task = new FutureTask<>(() -> {
					handle(cls, req, resp);
					return null;
				});
				if (singleThread)
					ba.post(task);
				else
					task.run();
				try {
					task.get();
				} catch (Exception e) {
					BA.printException(e, true);
					resp.setStatus(500);
				}
			}
		}), path);
	}

	private void handle(String cls, HttpServletRequest req, HttpServletResponse resp) throws Exception {
		Object handler = Class.forName(cls).getDeclaredConstructor().newInstance();
		handler.getClass().getMethod("_initialize", BA.class).invoke(handler, ba);
		JServlet.ServletRequestWrapper rq = new JServlet.ServletRequestWrapper();
		rq.setObject(req);
		JServlet.ServletResponseWrapper rs = new JServlet.ServletResponseWrapper();
		rs.setObject(resp);
		resp.setCharacterEncoding("UTF-8");
		handler.getClass().getMethod("_handle", JServlet.ServletRequestWrapper.class, JServlet.ServletResponseWrapper.class).invoke(handler, rq, rs);
	}

	public void Start() throws Exception {
		Server server = new Server(port);
		ServletHolder files = new ServletHolder(new DefaultServlet());
		files.setInitParameter("resourceBase", staticFilesFolder);
		context.addServlet(files, "/");
		context.setWelcomeFiles(new String[] {"index.html"});
		server.setHandler(context);
		new File(logsFileFolder).mkdirs();
		server.setRequestLog(new CustomRequestLog(new RequestLogWriter(logsFileFolder + "/yyyy_mm_dd.request.log"), CustomRequestLog.NCSA_FORMAT));
		server.start();
	}
}
