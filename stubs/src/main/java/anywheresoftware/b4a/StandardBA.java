// Stand-in for the runtime library's StandardBA: non-UI programs run their events on the queue of StartMessageLoop.
package anywheresoftware.b4a;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class StandardBA extends BA {
	static final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

	public StandardBA(String packageName, String className, Object eventsTarget) {
		super(packageName, className, eventsTarget);
	}

	@Override
	public void post(Runnable task) {
		queue.add(task);
	}

	/** Runs the queued tasks on the calling thread until the program exits. */
	public static void loop() throws InterruptedException {
		while (true)
			queue.take().run();
	}
}
