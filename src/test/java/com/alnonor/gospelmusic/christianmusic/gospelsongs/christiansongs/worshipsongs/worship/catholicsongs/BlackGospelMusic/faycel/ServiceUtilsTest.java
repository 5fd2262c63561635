/*
 * Checks that ServiceUtils.log writes at verbose level under the tag that MainActivityTest waits
 * on.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import static org.junit.Assert.*;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

	@Test
	public void logsVerboseUnderServiceTag() {
		ServiceUtils.log("hello");
		// Robolectric clears logs between tests, so entry 0 is this call's message.
		assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("AMITAFF_SERVICES_LIB").get(0).type);
	}
}
