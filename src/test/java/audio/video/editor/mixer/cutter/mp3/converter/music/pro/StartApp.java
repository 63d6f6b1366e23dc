/*
 * Starts a local HTTP server over the feed folder, opens the launcher activity under Robolectric,
 * waits for the feed and prints the ads-by label state, tile captions and promotion names. It also
 * supplies the launch and awaitFeed helpers and the tile ids that HomeActivityTest uses.
 */
package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. It serves stubs/feed on 127.0.0.1:8000, opens the app
 * as the launcher does, waits for the feed and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * The six home tiles, in the order they are printed and checked.
	 */
	static final int[] TILES={R.id.clickaudiocutter,R.id.clickaudiovideomixer,R.id.clickvideocutter,
			R.id.clickaudioextract,R.id.clickcreation,R.id.clickshareapps};

	/** Opens the activity that the manifest's launcher entry names. */
	static Activity launch() throws Exception {
		Context app=RuntimeEnvironment.getApplication();
		// Going through the launch intent means both tests and start follow whichever activity the
		// manifest marks as launcher.
		Intent intent=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> home=Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(home, intent).setup().get();
	}

	/** Waits for the feed download queued on AsyncTask's serial executor, then runs its result. */
	static void awaitFeed() throws InterruptedException {
		// SERIAL_EXECUTOR runs tasks one at a time in submission order, so this latch task runs
		// only after the earlier feed download has finished. The timed await returns false after
		// 30 seconds; that result is ignored and the looper is idled anyway.
		final CountDownLatch done=new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await(30, TimeUnit.SECONDS);
		// Runs the result step the finished download posted to the main looper, which fills the
		// grid.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		Process feed=new ProcessBuilder("python3","-m","http.server","8000","--bind","127.0.0.1")
				.directory(new File("stubs/feed")).redirectErrorStream(true).redirectOutput(new File("target/feed.log")).start();
		try {
			// Polls up to 100 times, 100 ms apart (about ten seconds), until the server accepts a
			// connection; if it never does, launch continues and the feed read fails.
			for(int i=0; i<100; i++){
				try { new Socket("127.0.0.1", 8000).close(); break; } catch(Exception e) { Thread.sleep(100); }
			}
			Activity home=launch();
			awaitFeed();
			View adsby=home.findViewById(R.id.txt_adsby);
			System.out.println("Ads-by label: "+(adsby.getVisibility()==View.VISIBLE ? "shown" : "gone"));
			for(int id : TILES){
				// Each tile's caption is expected to be the second child of the clickable view's
				// parent.
				ViewGroup tile=(ViewGroup) home.findViewById(id).getParent();
				System.out.println("Tile: "+((TextView) tile.getChildAt(1)).getText());
			}
			GridView grid=(GridView) home.findViewById(R.id.gridView1);
			// The grid is null when offline or when the feed failed, so then only the label and
			// tiles print.
			for(int i=0; grid!=null && i<grid.getAdapter().getCount(); i++){
				View cell=grid.getAdapter().getView(i, null, grid);
				System.out.println("Promotion: "+((TextView) cell.findViewById(R.id.appname)).getText());
			}
		} finally {
			// Stops the server even when launching or printing throws.
			feed.destroy();
		}
	}
}
