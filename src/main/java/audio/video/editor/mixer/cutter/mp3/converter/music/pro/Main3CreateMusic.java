package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.app.Activity;

/**
 * The "My Creation" screen; it shows its manifest label.
 */
public class Main3CreateMusic extends Activity {
}
