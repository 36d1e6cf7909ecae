// Stand-in for the runtime library's MediaPlayer wrapper (javafx.scene.media).
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize(BA ba, String eventName, String uri) {
		player = new MediaPlayer(new Media(uri));
	}

	public void Play() {
		player.play();
	}
}
