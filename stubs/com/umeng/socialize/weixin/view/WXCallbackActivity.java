/*
 * Stand-in for Umeng's share and sign-in SDK class of this name, which no registry here serves:
 * a plain Activity for WXEntryActivity to extend. It handles no WeChat answer.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
