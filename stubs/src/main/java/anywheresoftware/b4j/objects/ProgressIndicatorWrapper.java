// Stand-in for the runtime library's progress bar wrapper.
package anywheresoftware.b4j.objects;

import javafx.scene.control.ProgressBar;

public class ProgressIndicatorWrapper {
	public static class ProgressBarWrapper extends NodeWrapper<ProgressBar> {
		public double getProgress() {
			return getObject().getProgress();
		}

		public void setProgress(double progress) {
			getObject().setProgress(progress);
		}
	}
}
