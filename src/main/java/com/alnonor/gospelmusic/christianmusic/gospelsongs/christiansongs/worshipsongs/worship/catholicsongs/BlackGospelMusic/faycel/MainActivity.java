package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import android.app.ListActivity;
import android.os.Bundle;

/**
 * Launcher activity: lists the songs of audio.xml, one row a song.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new AudioListAdapter(this, AudioParser.audioList(this)));
	}
}
