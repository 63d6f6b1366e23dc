/*
 * Opens as one of three video tools and lists the title of each video the media store returns. The
 * title comes from the shared AppUtils.videoAudioMixer index. Each cursor row is wrapped in a
 * VideoItem only to read its title. A plain ListView becomes the whole screen.
 */
package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the device's videos for the tool chosen on the home screen by AppUtils.videoAudioMixer.
 */
public class AudioExtractFromVideo extends Activity {
	/**
	 * Indexed by AppUtils.videoAudioMixer, so the order must stay 0 mixer, 1 cutter, 2 extract;
	 * any value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] TOOLS={"Audio Video Mixer","Video Cutter","Audio Extract"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(TOOLS[AppUtils.videoAudioMixer]);
		ArrayList<String> titles=new ArrayList<String>();
		Cursor cursor=getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		// A null cursor leaves the list empty instead of failing.
		if(cursor!=null){
			while(cursor.moveToNext()){
				titles.add(new VideoItem(cursor, null, this).getTitle());
			}
			cursor.close();
		}
		ListView list=new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		setContentView(list);
	}
}
