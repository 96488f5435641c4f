/*
 * Receives WeChat payment results. onCreate builds the IWXAPI with PayManager.WX_APP_ID and hands
 * it the launching intent, and the API then calls back onReq or onResp on this activity. onResp
 * turns a pay result into a PayResultMsg, posts it on the app event bus and closes the screen.
 * Resume and pause are reported to StatisticsManager.
 */
package com.nortavex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/*
 *
 * 用于微信的支付回调
 *
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);
        /**微信支付回调 */
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this delivery rather than
        // the one that first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtils.d("jjjjjjjjjonResp==" + resp.errStr + ",," + resp.transaction + ",," + resp.errCode);
        // Only pay responses are handled; any other response leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted status codes are 1 for success, 0 for failure (carrying WeChat's errStr) and
            // -1 for a user cancel; any other errCode posts nothing and does not finish.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:// 支付成功
                    EventBusManager.getInstance().post(new PayResultMsg(1,"支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:// 支付失败
                    EventBusManager.getInstance().post(new PayResultMsg(0,resp.errStr));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:// 取消支付
                    EventBusManager.getInstance().post(new PayResultMsg(-1,"支付取消"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        StatisticsManager.onResume(WXPayEntryActivity.this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsManager.onPause(WXPayEntryActivity.this, "WXPayEntryActivity");
    }
}
