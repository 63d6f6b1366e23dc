package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.app.Activity;

/**
 * The audio cutter screen; it shows its manifest label.
 */
public class Activityaudiocutter extends Activity {
}
