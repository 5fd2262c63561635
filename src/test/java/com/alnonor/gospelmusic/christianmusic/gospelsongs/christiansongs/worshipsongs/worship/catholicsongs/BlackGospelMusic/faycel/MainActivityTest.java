/*
 * Drives MainActivity and AudioListAdapter under Robolectric. The tests check that launching lists
 * the shipped songs with bundled or default images, and that a bundled image name beats an image
 * URL. They also check that a downloaded image replaces a row's drawable only when the local HTTP
 * server returns real image bytes. Background downloads are awaited by polling while idling the
 * main looper.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a freshly set-up activity and its
	 * laid-out list.
	 */
	private final ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().getListView();

	@Test
	public void startListsShippedSongs() {
		assertEquals(3, list.getChildCount());
		assertRow(list.getChildAt(0), "Amazing Grace", R.drawable.amazing_grace);
		assertRow(list.getChildAt(1), "Swing Low, Sweet Chariot", R.drawable.swing_low);
		// The third song has no bundled image, so its row shows the platform play icon.
		assertRow(list.getChildAt(2), "Go Tell It on the Mountain", android.R.drawable.ic_media_play);
	}

	@Test
	public void bundledImageWinsOverImageUrl() {
		AudioItem audio = new AudioItem();
		audio.setImage("swing_low");
		audio.setImageUrl("http://127.0.0.1:1/song.png");
		// The resource drawable is checked at once, with no waiting for any download.
		assertEquals(R.drawable.swing_low, shadowOf(image(audio).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void remoteImageIsSetOnlyWhenItIsAnImage() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/swing_low.png"));
		// Port 0 binds any free port, read back through getAddress when building the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only paths ending in .png get the image bytes; any other path gets plain text with a
			// 200 status.
			byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? png : "no image".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Robolectric's decoder then refuses data that is no image, as the platform's does.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		AudioItem audio = new AudioItem();
		audio.setImageUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/song.png");
		ImageView view = image(audio);
		Drawable before = view.getDrawable();
		waitFor(() -> view.getDrawable() != before);
		// The served PNG is 48 pixels wide, so this proves the decoded download reached the view.
		assertEquals(48, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

		audio.setImageUrl(audio.getImageUrl().replace("song.png", "text"));
		ImageView other = image(audio);
		Drawable unchanged = other.getDrawable();
		// A refused image changes nothing visible, so the service log entry is the only sign the
		// request finished.
		waitFor(() -> !ShadowLog.getLogsForTag("AMITAFF_SERVICES_LIB").isEmpty());
		// Draining the main looper first means a late setImageBitmap would be caught by the next
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(unchanged, other.getDrawable());
		server.stop(0);
	}

	private ImageView image(AudioItem audio) {
		// Passing null as the recycled view makes the adapter build a fresh row.
		View row = new AudioListAdapter(list.getContext(), Arrays.asList(audio)).getView(0, null, list);
		return row.findViewById(R.id.ivSoundRow);
	}

	private static void assertRow(View row, String title, int image) {
		assertEquals(title, ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
		ImageView view = row.findViewById(R.id.ivSoundRow);
		assertEquals(image, shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart (about 5 seconds), and returns silently on timeout,
		// leaving the caller's assertion to fail.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Background threads post to the paused main looper, so it must be idled for their
			// tasks to run.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
