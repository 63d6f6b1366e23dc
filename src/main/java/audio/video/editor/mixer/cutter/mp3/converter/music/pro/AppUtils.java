package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * Values shared between the screens.
 */
public class AppUtils {
	// This app's own store link, and item 6 of the feed that stands in for it in the grid.
	public static String appspackage,appslink,appsname,appsicon;
	public static String ShareAppDetails=" - cut, mix and convert your audio and video. Get it here: ";
	public static String CrateTempVideo=Environment.getExternalStorageDirectory().getAbsolutePath()+"/AudioVideoEditor/temp";
	// The promotion feed; its stand-in is stubs/feed, served on this machine.
	public static String TicktostartURL="http://127.0.0.1:8000/ticktostart.xml";
	public static int videoscreenwidth,videoScreenheight;
	// Which tool AudioExtractFromVideo opens as: 0 mixer, 1 video cutter, 2 audio extract.
	public static int videoAudioMixer;

	public static boolean isInternet(Context context){
		ConnectivityManager cm=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info=cm.getActiveNetworkInfo();
		return info!=null && info.isConnected();
	}
}
