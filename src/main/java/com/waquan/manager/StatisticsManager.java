package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics: onResume opens a session under the name, onPause closes it and logs its duration.
 */
public class StatisticsManager {

    private static final Map<String, Long> startTimes = new HashMap<>();

    public static void onResume(Context context, String name) {
        startTimes.put(name, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String name) {
        Long start = startTimes.remove(name);
        if (start == null) {
            return;
        }
        LogUtils.d("page " + name + " shown " + (SystemClock.elapsedRealtime() - start) + "ms");
    }
}
