/*
 * Drives DetailsPageActivity under Robolectric. open starts it with the extras a host app passes,
 * and pay clicks the pay button and captures the Intent that WXAPIFactory's sendReq starts. Tests
 * then build WXPayEntryActivity from that Intent to deliver the result back to the open page.
 * sendReq always answers with errCode -1, so a test wanting a paid result must overwrite that
 * extra. Constants.APP_ID is static and is set while a page opens, so one test presets it to see
 * whether an unreadable wxInfo leaves it alone.
 */
package com.torlevel.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.torlevel.sdk.R;
import com.torlevel.sdk.util.Constants;
import com.torlevel.sdk.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailsPageActivityTest {

	/**
	 * Keys are lowercase and package holds Sign=WXPay. paySendsTheOrdersRequest checks that each
	 * value comes back under the camel-case extra, for example timestamp 1700000000 as timeStamp.
	 */
	private static final String WX_INFO = "{\"appid\":\"wx123\",\"noncestr\":\"n0nce\",\"package\":\"Sign=WXPay\","
			+ "\"partnerid\":\"p1\",\"prepayid\":\"pre9\",\"sign\":\"s1g\",\"timestamp\":\"1700000000\"}";

	/** Opens the order page as a host app does. */
	private DetailsPageActivity open(String wxInfo) {
		// orderAmount is in fen: 1250 is shown as 12.50元 by the first test.
		Intent intent = new Intent()
				.putExtra("orderId", "NO.42")
				.putExtra("orderAmount", "1250")
				.putExtra("subject", "金币")
				.putExtra("body", "100金币")
				.putExtra("gameName", "勇者")
				.putExtra("kfTel", "400-000")
				.putExtra("packageName", "com.host.game")
				.putExtra("wxInfo", wxInfo);
		// setup() drives the activity to resumed, so its views exist before findViewById is
		// called.
		return Robolectric.buildActivity(DetailsPageActivity.class, intent).setup().get();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheOrderAndTakesItsAppId() {
		DetailsPageActivity page = open(WX_INFO);
		assertEquals("NO.42", text(page, R.id.wxgfOrderId));
		assertEquals("勇者", text(page, R.id.wxgfGameInfo));
		assertEquals("400-000", text(page, R.id.wxgfCustomInfo));
		assertEquals("12.50元", text(page, R.id.wxgfAmountInfo));
		assertEquals("wx123", Constants.APP_ID);
	}

	/** Clicks 立即支付 and returns the Intent with which the WeChat stand-in answers. */
	private Intent pay(DetailsPageActivity page) {
		page.findViewById(R.id.wxgfbtnOK).performClick();
		// getNextStartedActivity removes and returns the next started Intent, or null when nothing
		// was started. That is how the tests tell that no pay request went out.
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void unreadableWxInfoOpensButPaySendsNothingAndFails() throws Exception {
		Constants.APP_ID = "before";
		JSONObject json = new JSONObject(WX_INFO);
		// A JSON object missing timestamp is expected to behave exactly like text that is not JSON
		// at all.
		json.remove("timestamp");
		for (String wxInfo : new String[] { json.toString(), "not json" }) {
			DetailsPageActivity page = open(wxInfo);
			assertEquals("NO.42", text(page, R.id.wxgfOrderId));
			assertEquals("before", Constants.APP_ID);
			assertEquals(null, pay(page));
			// Even with no request sent, clicking pay reports failure to the caller with result
			// code 101 and a non-zero result extra.
			assertEquals(101, shadowOf(page).getResultCode());
			assertNotEquals(0, shadowOf(page).getResultIntent().getIntExtra("result", 0));
			assertEquals("支付失败", text(page, R.id.wxgfbtnOK));
		}
	}

	@Test
	public void paySendsTheOrdersRequest() {
		Intent answer = pay(open(WX_INFO));
		assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
		assertEquals("wx123", answer.getStringExtra("appId"));
		assertEquals("p1", answer.getStringExtra("partnerId"));
		assertEquals("pre9", answer.getStringExtra("prepayId"));
		assertEquals("Sign=WXPay", answer.getStringExtra("packageValue"));
		assertEquals("n0nce", answer.getStringExtra("nonceStr"));
		assertEquals("1700000000", answer.getStringExtra("timeStamp"));
		assertEquals("s1g", answer.getStringExtra("sign"));
	}

	@Test
	public void failedPayIsReturnedAndTheButtonThenCloses() {
		DetailsPageActivity page = open(WX_INFO);
		Intent answer = pay(page);
		// This is the -1 that sendReq puts in every answer.
		int code = answer.getIntExtra("errCode", 0);
		assertNotEquals(0, code);

		// setup() runs onCreate, which passes errCode through handleIntent and onResp to the page
		// before returning. That lets the next lines read the result at once.
		ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
		assertTrue(entry.get().isFinishing());
		assertEquals(101, shadowOf(page).getResultCode());
		// The page returns WeChat's errCode unchanged as its result extra.
		assertEquals(code, shadowOf(page).getResultIntent().getIntExtra("result", 0));
		Button button = page.findViewById(R.id.wxgfbtnOK);
		assertEquals("支付失败", button.getText().toString());

		assertFalse(page.isFinishing());
		// After a failure the same button closes the page instead of paying again. The null on the
		// next line shows no second request was sent.
		button.performClick();
		assertTrue(page.isFinishing());
		assertEquals(null, shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void paidResultShowsSuccess() {
		DetailsPageActivity page = open(WX_INFO);
		// Overwrites the -1 with 0 to stand for a paid answer.
		Intent paid = pay(page).putExtra("errCode", 0);
		Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup();
		// The default -99 keeps a missing extra from passing as 0.
		assertEquals(0, shadowOf(page).getResultIntent().getIntExtra("result", -99));
		assertEquals("支付成功", text(page, R.id.wxgfbtnOK));
	}
}
