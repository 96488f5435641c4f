/*
 * Robolectric tests for AppConstants. They cover amount checking and the multi-line text that
 * buildAppInfo produces. isPositiveAmount must reject null, empty, padded zero and a zero with
 * decimals, and accept a positive decimal. The online variant of buildAppInfo yields eleven lines,
 * including the domain, package, network and WeChat key lines. The offline variant drops the
 * domain line and reports NONE when no network is active.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    /**
     * The Robolectric application context supplies the app label, package name and
     * ConnectivityManager that buildAppInfo reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isPositiveAmount() {
        assertFalse(AppConstants.isPositiveAmount(null));
        assertFalse(AppConstants.isPositiveAmount(""));
        assertFalse(AppConstants.isPositiveAmount(" 0 "));
        assertFalse(AppConstants.isPositiveAmount("0.00"));
        assertTrue(AppConstants.isPositiveAmount("12.50"));
    }

    @Test
    public void buildAppInfoOnline() {
        // A limit of -1 keeps trailing empty strings, so a trailing newline would add an empty
        // eleventh line and change the count.
        String[] lines = AppConstants.buildAppInfo(context, true).split("\n", -1);
        assertEquals(11, lines.length);
        assertEquals("应用名称：Nortavex", lines[0]);
        assertEquals("线上域名：https://api.demo-app.example", lines[6]);
        assertEquals("包名：com.nortavex.app", lines[7]);
        // With Robolectric's default active network, getNetworkType takes its MOBILE branch.
        assertEquals("网络状态：MOBILE", lines[8]);
        assertEquals("微信Key：已配置", lines[10]);
    }

    @Test
    public void buildAppInfoOfflineWithoutNetwork() {
        // Clearing the shadow's active network makes getActiveNetworkInfo return null, which sends
        // getNetworkType to its NONE branch.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String text = AppConstants.buildAppInfo(context, false);
        assertFalse(text.contains("线上域名"));
        // The newlines on both sides ensure NONE fills a whole line in the middle of the text, not
        // a prefix of a longer value.
        assertTrue(text.contains("\n网络状态：NONE\n"));
        // endsWith checks that the WeChat key line comes last and has no trailing newline.
        assertTrue(text.endsWith("微信Key：已配置"));
    }
}
