/*
 * Receives the Intent that answers a WeChat pay request and reads its result through
 * IWXAPI.handleIntent. The handler callback onResp passes the error code to the order page's
 * static wxPayResult listener and closes this activity. It sits in the wxapi subpackage because
 * the answer is addressed to <package>.wxapi.WXPayEntryActivity.
 */
package com.torlevel.sdk.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torlevel.sdk.activity.DetailsPageActivity;
import com.torlevel.sdk.util.Constants;
import com.torlevel.sdk.util.ResourceUtil;

/**
 * @description: 微信支付结果回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutId(this, "pay_result"));
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		// handleIntent calls back into onResp on this object, which is where the result leaves
		// this activity.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 支付结果交给订单页面
		DetailsPageActivity.wxPayResult.onWxPayResult(resp.errCode);
		// The tests check that this activity is finishing right after onCreate, so it does not
		// stay above the order page.
		finish();
	}
}
