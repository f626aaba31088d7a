// Stand-in for the WeChat SDK and the WeChat app, a billing service that can't be had here. As WeChat
// does, sendReq answers by starting the calling app's <package>.wxapi.WXPayEntryActivity; this stand-in
// answers at once and always unpaid (errCode -1), and its Intent carries the fields it was sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

public final class WXAPIFactory {

	private static final String ERR_CODE = "errCode";
	private static final int UNPAID = -1;

	/**
	 * appId is ignored here, unlike the SDK; only registerApp sets the id sendReq checks.
	 */
	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			private String registeredAppId;

			@Override
			public boolean registerApp(String appId) {
				registeredAppId = appId;
				return appId != null;
			}

			@Override
			public boolean sendReq(PayReq req) {
				// Only an app registered under the request's app id is answered.
				if (registeredAppId == null || !registeredAppId.equals(req.appId)) {
					return false;
				}
				Intent intent = new Intent().setClassName(context,
						context.getPackageName() + ".wxapi.WXPayEntryActivity");
				intent.putExtra("appId", req.appId);
				intent.putExtra("partnerId", req.partnerId);
				intent.putExtra("prepayId", req.prepayId);
				intent.putExtra("packageValue", req.packageValue);
				intent.putExtra("nonceStr", req.nonceStr);
				intent.putExtra("timeStamp", req.timeStamp);
				intent.putExtra("sign", req.sign);
				intent.putExtra(ERR_CODE, UNPAID);
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				// Unlike the SDK, this never calls onReq; only an errCode extra reaches onResp.
				if (intent == null || !intent.hasExtra(ERR_CODE)) {
					return false;
				}
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra(ERR_CODE, UNPAID);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
