/*
 * Checks that WXEntryActivity reports time on screen through StatisticsManager. A resume followed
 * by a pause must log exactly one line under LogUtils.TAG with the elapsed milliseconds. A pause
 * with no open session must log nothing.
 */
package com.nortavex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.commonlib.util.LogUtils;
import com.waquan.manager.StatisticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void resumeThenPauseLogsOneRecordWithDuration() {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).create().start().resume();
        // Robolectric's clock moves only when advanced, so elapsedRealtime at pause is exactly
        // 1500 above its value at resume, and the message reads "shown 1500ms".
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        controller.pause();
        assertEquals(1, ShadowLog.getLogsForTag(LogUtils.TAG).size());
        assertEquals("page WXEntryActivity shown 1500ms", ShadowLog.getLogsForTag(LogUtils.TAG).get(0).msg);
    }

    @Test
    public void pauseWithoutOpenSessionRecordsNothing() {
        // The null context is accepted because StatisticsManager ignores it; remove returns null
        // for the name, so onPause returns before logging.
        StatisticsManager.onPause(null, "WXEntryActivity");
        assertTrue(ShadowLog.getLogsForTag(LogUtils.TAG).isEmpty());
    }
}
