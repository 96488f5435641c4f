/*
 * Drives WXPayEntryActivity with built WeChat pay-response intents and collects the PayResultMsg
 * events it posts on the default EventBus. The test instance subscribes itself, registering before
 * each test and unregistering after. Codes 0, -1 and -2 must each produce one event and finish the
 * activity. Code -3 leaves the activity open with no event until a later intent reaches it through
 * onNewIntent.
 */
package com.nortavex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        // Registration needs at least one @Subscribe method on this class, which onPayResult
        // provides.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering stops this test instance from receiving events posted during later tests.
        EventBus.getDefault().unregister(this);
    }

    /** The intent WeChat sends back when a payment ends. */
    private static Intent payIntent(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle extras = new Bundle();
        // toBundle writes the response's errCode, errStr and type into the extras the activity
        // will parse.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", "pay");
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed by the SDK's own routine from the same content, version and
        // package values put above, so those four extras must change together.
        extras.putByteArray("_mmessage_checksum", a.a("pay", 1, "com.tencent.mm"));
        return new Intent().putExtras(extras);
    }

    private void assertFinishesPosting(int errCode, String errStr, int payResult, String resultMsg) {
        // Cleared because one test calls this helper several times against the same list.
        received.clear();
        // Only onCreate runs, so the result must be handled and finish called there for
        // isFinishing to be true.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, payIntent(errCode, errStr)).create().get().isFinishing());
        assertEquals(1, received.size());
        assertEquals(payResult, received.get(0).getPayResult());
        assertEquals(resultMsg, received.get(0).getResultMsg());
    }

    @Test
    public void payResultIsPostedAndFinishes() {
        // Success maps 0 to 1 with "支付成功"; failure maps -1 to 0 and passes errStr through; cancel
        // maps -2 to -1 with "支付取消".
        assertFinishesPosting(0, null, 1, "支付成功");
        assertFinishesPosting(-1, "签名错误", 0, "签名错误");
        assertFinishesPosting(-2, null, -1, "支付取消");
    }

    @Test
    public void otherCodeStaysOpenAndNewIntentIsHandled() {
        // setup drives the activity to the resumed state, so the check below shows that -3 neither
        // finished it nor posted an event.
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, payIntent(-3, null)).setup();
        assertFalse(controller.get().isFinishing());
        assertTrue(received.isEmpty());
        // newIntent delivers the success intent through onNewIntent, which must then post result 1
        // and finish.
        controller.newIntent(payIntent(0, null));
        assertTrue(controller.get().isFinishing());
        assertEquals(1, received.get(0).getPayResult());
    }
}
