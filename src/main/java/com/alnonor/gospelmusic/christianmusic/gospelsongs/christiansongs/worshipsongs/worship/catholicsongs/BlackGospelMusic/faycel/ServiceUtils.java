package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import android.util.Log;

/**
 * Shared constants and logging helper.
 */
public class ServiceUtils {

	/**
	 * Splash screen wait time.
	 */
	public static final int SPLASH_WAIT_TIME = 30;

	/**
	 * Add your number of time to show ads after open app.

	 */
	public static final int numberOfTimeToShowAds=10000;
	/**
	 * Add your time to show ads that user has spent during the run.

	 */
	public static final int timeToShowAds=40000;
	/**
	 * Logs at verbose level under one fixed tag, so this app's messages can be filtered together.
	 */
	public  static  void  log (String msg)
	{
		Log.v("AMITAFF_SERVICES_LIB", msg);
	}
}
