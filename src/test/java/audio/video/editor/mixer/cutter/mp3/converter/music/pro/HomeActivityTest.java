/*
 * Robolectric tests drive the launcher's home screen through StartApp.launch and check its tiles,
 * promotion grid, back and exit flow, storage permission dialog, interstitial ad, folder helpers
 * and VideoItem. Each test points the static AppUtils.TicktostartURL at a local feed file before
 * launching. Afterwards StartApp.awaitFeed drains the background feed load so no result spills
 * into the next test. The launch helper sets network state and storage permission before the
 * activity is built, because the home screen reads them during setup. The tap helper clicks a view
 * and returns the intent it started.
 */
package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.maruti.ads.ExitActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * File URI of the feed kept with the project, so the home screen reads it without any HTTP
	 * server.
	 */
	static final String FEED=new File("stubs/feed/ticktostart.xml").toURI().toString();
	final Application app=RuntimeEnvironment.getApplication();

	@Before
	public void useFeedFile() {
		// Reset before every test because the URL is static and some tests overwrite it.
		AppUtils.TicktostartURL=FEED;
	}

	@After
	public void finishFeed() throws Exception {
		// A feed task still queued by one test would otherwise finish during the next one and
		// change its grid or AppUtils values.
		StartApp.awaitFeed();
	}

	/**
	 * Reads a private field by reflection so the ad object can be inspected without accessors;
	 * getDeclaredField only finds fields declared on the runtime class itself, not inherited ones.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field f=owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	HomeActivity launch(boolean online, boolean storage) throws Exception {
		// With no active network info, AppUtils.isInternet returns false, which puts the home
		// screen in its offline path.
		if(!online){
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		// Storage starts ungranted, so tests passing false see the permission request instead of
		// the tool.
		if(storage){
			shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		return (HomeActivity) StartApp.launch();
	}

	Intent tap(Activity home, int id) {
		home.findViewById(id).performClick();
		// Returns null when the click started nothing, which tests use to prove a tap was blocked.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launcherOpensHomeWithTilesAdsByLabelAndFirstAd() throws Exception {
		HomeActivity home=launch(true, false);
		for(int id : StartApp.TILES){
			assertTrue(home.findViewById(id).isShown());
		}
		assertTrue(home.findViewById(R.id.txt_adsby).isShown());
		Point size=new Point();
		home.getWindowManager().getDefaultDisplay().getSize(size);
		// The display size is expected to be copied into AppUtils during setup.
		assertEquals(size.x, AppUtils.videoscreenwidth);
		assertEquals(size.y, AppUtils.videoScreenheight);
		assertEquals("market://details?id="+app.getPackageName(), AppUtils.appspackage);
		Object ad=field(home, "mInterstitialAd");
		assertEquals(home.getString(R.string.ad_unit_id), field(ad, "adUnitId"));
		// The ad is expected to be loaded at launch with a request built with child-directed
		// treatment on.
		assertEquals(true, field(field(ad, "loaded"), "childDirected"));
	}

	@Test
	public void feedFillsGridWithAllButLastItemAndKeepsItemSix() throws Exception {
		HomeActivity home=launch(true, false);
		StartApp.awaitFeed();
		GridView grid=(GridView) home.findViewById(R.id.gridView1);
		// Nine cells from the shipped feed, one fewer than its items, because the last item is not
		// shown.
		assertEquals(9, grid.getAdapter().getCount());
		// The app's own feed entry is expected to be stored in the shared AppUtils fields.
		assertEquals("Music Player", AppUtils.appsname);
		assertEquals("market://details?id=com.example.music.player", AppUtils.appslink);
		assertEquals("http://127.0.0.1:8000/icon7.png", AppUtils.appsicon);
	}

	@Test
	public void feedItemsWithMissingOrEmptyTagsStillFillTheGrid() throws Exception {
		File feed=new File(app.getCacheDir(), "gaps.xml");
		// Three items: the first has no name tag, the second has an empty iconlink, and the third
		// is empty. All but the last are shown, giving the two cells asserted below.
		Files.write(feed.toPath(), ("<apps><item><id>1</id><Applink>market://details?id=a</Applink><iconlink>x</iconlink></item>"
				+"<item><id>2</id><name>B</name><Applink>market://details?id=b</Applink><iconlink/></item><item/></apps>").getBytes());
		AppUtils.TicktostartURL=feed.toURI().toString();
		HomeActivity home=launch(true, false);
		StartApp.awaitFeed();
		GridView grid=(GridView) home.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
		// Passing null as the convert view makes the adapter inflate a fresh cell that can be
		// clicked directly.
		View second=grid.getAdapter().getView(1, null, grid);
		assertEquals("B", ((TextView) second.findViewById(R.id.appname)).getText().toString());
		second.performClick();
		assertEquals("market://details?id=b", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void unreadableFeedAddsNoGrid() throws Exception {
		// The suffix names a file that does not exist, so the feed read fails and the grid
		// container stays empty.
		AppUtils.TicktostartURL=FEED+".missing";
		HomeActivity home=launch(true, false);
		StartApp.awaitFeed();
		assertEquals(0, ((ViewGroup) home.findViewById(R.id.gridads)).getChildCount());
	}

	@Test
	public void offlineHidesLabelAddsNoGridAndBackAsksBeforeExit() throws Exception {
		HomeActivity home=launch(false, false);
		// Drained even offline so any queued task finishes before the checks.
		StartApp.awaitFeed();
		assertEquals(View.GONE, home.findViewById(R.id.txt_adsby).getVisibility());
		assertEquals(0, ((ViewGroup) home.findViewById(R.id.gridads)).getChildCount());
		// Offline, back asks in a dialog. Negative dismisses it and keeps home open; positive
		// finishes home.
		home.onBackPressed();
		AlertDialog exit=ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(exit).getMessage());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the posted dismiss before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void onlineBackOpensExitScreen() throws Exception {
		HomeActivity home=launch(true, false);
		// Online, back is expected to open the exit screen and finish home without asking.
		home.onBackPressed();
		assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void promotionCellsShowTheirAppAndOpenItsLinkOrThePlayLink() throws Exception {
		HomeActivity home=launch(true, false);
		StartApp.awaitFeed();
		GridView grid=(GridView) home.findViewById(R.id.gridView1);
		// Cell 2 holds the app's own entry and opens AppUtils.appslink.
		View own=grid.getAdapter().getView(2, null, grid);
		assertEquals("Music Player", ((TextView) own.findViewById(R.id.appname)).getText().toString());
		own.performClick();
		assertEquals(AppUtils.appslink, shadowOf(home).getNextStartedActivity().getDataString());
		View first=grid.getAdapter().getView(0, null, grid);
		assertEquals("Photo Frames", ((TextView) first.findViewById(R.id.appname)).getText().toString());
		// With activity checking on, startActivity throws when nothing resolves the intent. Cell
		// 0's first click therefore starts nothing and shows the error toast. Once a resolver
		// exists for the Play web URL, the same click opens that URL instead.
		shadowOf(app).checkActivities(true);
		first.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("Opps.. Something Wrong..!!!", ShadowToast.getTextOfLatestToast());
		Intent play=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photo.frames"));
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(play, new ResolveInfo());
		first.performClick();
		assertEquals(play.getData(), shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void shareTileOffersTheAppLinkAsText() throws Exception {
		HomeActivity home=launch(true, false);
		Intent chooser=tap(home, R.id.clickshareapps);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share App using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// Expected text is the app name, then ShareAppDetails, then the Play web URL for this
		// package.
		assertEquals(home.getString(R.string.app_name)+AppUtils.ShareAppDetails+"https://play.google.com/store/apps/details?id="+app.getPackageName(),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void audioCutterTileAsksForStorageFirstThenClearsTempAndOpens() throws Exception {
		HomeActivity home=launch(true, false);
		// Without storage permission, the first tap only requests it; Robolectric records the
		// request as a started intent with ACTION_REQUEST_PERMISSIONS.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(home, R.id.clickaudiocutter).getAction());
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The temp folder is created before the granted tap so the test can prove the tap deletes
		// it before opening the cutter.
		File temp=new File(AppUtils.CrateTempVideo);
		assertTrue(temp.mkdirs());
		assertEquals(Activityaudiocutter.class.getName(), tap(home, R.id.clickaudiocutter).getComponent().getClassName());
		assertFalse(temp.exists());
	}

	/**
	 * Two rows in the media store's video columns, with Beach first and Party second.
	 */
	static MatrixCursor videos() {
		MatrixCursor rows=new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION});
		rows.addRow(new Object[]{7, "Beach", "/sdcard/beach.mp4", 2048L, "video/mp4", 61000L});
		rows.addRow(new Object[]{8, "Party", "/sdcard/party.3gp", 512L, "video/3gpp", 5000L});
		return rows;
	}

	@Test
	public void videoTilesSetTheirModeAndTheVideoScreenListsVideosUnderThatTitle() throws Exception {
		// The provider answers only the external video URI, so the video screen's query gets
		// exactly these two rows and other queries get null.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
				return MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri) ? videos() : null;
			}
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues v) { return null; }
			public int delete(Uri uri, String s, String[] a) { return 0; }
			public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
		});
		HomeActivity home=launch(true, true);
		int[] tiles={R.id.clickaudiovideomixer, R.id.clickvideocutter, R.id.clickaudioextract};
		String[] titles={"Audio Video Mixer", "Video Cutter", "Audio Extract"};
		// Each tile should toast, set videoAudioMixer to its own index, and start an intent. That
		// intent is built into the video screen to check its title and two-row list.
		for(int mode=0; mode<3; mode++){
			Intent open=tap(home, tiles[mode]);
			assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
			assertEquals(mode, AppUtils.videoAudioMixer);
			Activity screen=Robolectric.buildActivity(AudioExtractFromVideo.class, open).setup().get();
			assertEquals(titles[mode], screen.getTitle());
			// setContentView places the list as the only child of the content frame.
			ListView list=(ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("Party", list.getAdapter().getItem(1));
		}
	}

	@Test
	public void creationTileOpensMyCreationAndFinishesHome() throws Exception {
		HomeActivity home=launch(true, true);
		assertEquals(Main3CreateMusic.class.getName(), tap(home, R.id.clickcreation).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void refusedStorageOpensDialogWhoseButtonsCloseItOrOpenAppDetails() throws Exception {
		HomeActivity home=launch(true, false);
		String[] asked={Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// A grant and an empty result array both leave no dialog; only a denial opens one.
		home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
		home.onRequestPermissionsResult(1, asked, new int[0]);
		assertNull(ShadowDialog.getLatestDialog());
		home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
		Dialog later=ShadowDialog.getLatestDialog();
		// "Later" closes the dialog and starts nothing.
		later.findViewById(R.id.btn_later).performClick();
		assertFalse(later.isShowing());
		assertNull(shadowOf(home).getNextStartedActivity());
		home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
		Dialog letdothis=ShadowDialog.getLatestDialog();
		// "Let's do this" closes the dialog, opens this package's app details settings and toasts.
		letdothis.findViewById(R.id.btn_letdothis).performClick();
		assertFalse(letdothis.isShowing());
		Intent details=shadowOf(home).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:"+app.getPackageName(), details.getDataString());
		assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadedAdShowsOnTileTapAndItsCloseRequestsTheNext() throws Exception {
		HomeActivity home=launch(true, true);
		// Here show clears the loaded request and calls onAdClosed at once. Tapping a tile while
		// an ad is loaded should show it, and the close should load the next ad, leaving a new
		// non-null request.
		Object ad=field(home, "mInterstitialAd");
		Object first=field(ad, "loaded");
		tap(home, R.id.clickaudiocutter);
		assertNotNull(field(ad, "loaded"));
		assertNotSame(first, field(ad, "loaded"));
	}

	@Test
	public void folderHelpersDeleteTreesEmptyFoldersAndScanMedia() throws Exception {
		File root=new File(app.getCacheDir(), "tree");
		File leaf=new File(root, "a/b/c.mp3");
		assertTrue(leaf.getParentFile().mkdirs());
		assertTrue(leaf.createNewFile());
		// Given a plain file, cleanDirectory leaves it in place; given a folder, it empties the
		// folder but keeps it.
		HomeActivity.cleanDirectory(leaf);
		assertTrue(leaf.exists());
		HomeActivity.cleanDirectory(root);
		assertTrue(root.isDirectory());
		assertEquals(0, root.list().length);
		assertTrue(new File(root, "d/e").mkdirs());
		// removeDirectory deletes the whole tree, including nested empty folders.
		HomeActivity.removeDirectory(root);
		assertFalse(root.exists());
		// The path no longer exists at this point; the scanner shadow only records what it was
		// given.
		HomeActivity.scanMedia(app, new String[]{leaf.getPath()}, new String[]{"audio/mpeg"});
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(leaf.getPath()));
		assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("audio/mpeg"));
	}

	@Test
	public void videoItemReadsItsRow() {
		MatrixCursor rows=videos();
		// A new cursor sits before its first row, so it must be moved before VideoItem reads the
		// current row.
		rows.moveToFirst();
		VideoItem item=new VideoItem(rows, null, app);
		assertEquals("Beach", item.getTitle());
		assertEquals("/sdcard/beach.mp4", item.getMoviePath());
		assertEquals(2048L, item.getSize());
		assertEquals("video/mp4", item.getMimeType());
		assertEquals(61000L, item.getDuration());
		assertEquals(7, item.getid());
		assertTrue(item.toString().contains("duration=61000"));
	}
}
