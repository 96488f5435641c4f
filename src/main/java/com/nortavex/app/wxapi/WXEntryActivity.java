/*
 * A WeChat callback screen built on the Umeng share library's activity that also reports its
 * resume and pause to StatisticsManager under its own class name.
 */
package com.nortavex.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(WXEntryActivity.this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(WXEntryActivity.this, "WXEntryActivity");
    }
}
