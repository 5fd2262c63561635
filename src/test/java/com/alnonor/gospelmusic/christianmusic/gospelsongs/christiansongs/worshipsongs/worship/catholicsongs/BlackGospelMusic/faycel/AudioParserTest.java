/*
 * Tests AudioParser against a faked audio.xml asset and real shared preferences. It covers a parse
 * that breaks partway, a missing asset, and preference reads chosen by a type code, with their
 * per-type defaults.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioParserTest {

	/**
	 * Deep stubs let one when() chain through getApplicationContext() and getAssets() to open,
	 * since each intermediate call returns a further mock.
	 */
	private final Context context = mock(Context.class, RETURNS_DEEP_STUBS);

	@Test
	public void songsCompletedBeforeAFaultComeBack() throws IOException {
		// The stray title lies outside any audio element and the second audio is cut off mid-tag,
		// so only song A is complete when parsing breaks.
		String xml = "<audios><title>Stray</title><audio><title>A</title><raw>a</raw><image>b</image>"
				+ "<url>u</url><image_url>i</image_url></audio><audio><title>B</title></aud";
		when(context.getApplicationContext().getAssets().open("audio.xml")).thenReturn(new ByteArrayInputStream(xml.getBytes()));
		List<AudioItem> songs = AudioParser.audioList(context);
		// Song B is dropped and the stray title adds no song; raw and url have no getters, so they
		// go unchecked.
		assertEquals(1, songs.size());
		assertEquals("A", songs.get(0).getTitle());
		assertEquals("b", songs.get(0).getImage());
		assertEquals("i", songs.get(0).getImageUrl());
	}

	@Test
	public void missingAssetGivesEmptyList() throws IOException {
		// Open throwing must yield an empty list, not an exception from audioList.
		when(context.getApplicationContext().getAssets().open("audio.xml")).thenThrow(new FileNotFoundException());
		assertTrue(AudioParser.audioList(context).isEmpty());
	}

	@Test
	public void preferenceValueByTypeCode() {
		// The real application context backs default shared preferences, which the mock context
		// could not.
		Context app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("s", "7").putString("si", "8")
				.putInt("i", 3).putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 9L).commit();
		// The three arrays run in parallel, and each code is also its own key; at index 1, "8" is
		// stored under si, and "0" is expected from the key none.
		String[] codes = { "s", "si", "i", "b", "f", "l" };
		Object[] stored = { "7", "8", 3, true, 1.5f, 9L };
		Object[] defaults = { "", "0", 0, false, 0f, 0L };
		for (int i = 0; i < codes.length; i++) {
			assertEquals(stored[i], AudioParser.getPreferenceValue(app, codes[i], codes[i]));
			assertEquals(defaults[i], AudioParser.getPreferenceValue(app, "none", codes[i]));
		}
		// An unknown type code yields null even though the key s exists.
		assertNull(AudioParser.getPreferenceValue(app, "s", "x"));
	}
}
