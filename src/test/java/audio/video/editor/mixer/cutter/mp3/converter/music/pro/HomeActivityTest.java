package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	@Test
	public void launcherOpensHomeWithTilesAndAdsByLabel() throws Exception {
		Activity home=StartApp.launch();
		assertTrue(home instanceof HomeActivity);
		for(int id : StartApp.TILES){
			assertTrue(home.findViewById(id).isShown());
		}
		assertTrue(home.findViewById(R.id.txt_adsby).isShown());
	}
}
