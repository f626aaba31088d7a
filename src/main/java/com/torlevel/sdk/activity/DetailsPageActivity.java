/*
 * Shows an order passed in through the launching Intent and starts a WeChat payment for it.
 * onCreate inflates the layout, binds the views, then reads the extras, parses the wxInfo JSON
 * into a WXInfo and fills the labels. Tapping the pay button sends the parsed order through
 * Utils.wxgfPay. When the static wxPayResult callback set up in initData is invoked, it sets
 * result code 101 with the outcome, relabels the button and makes the next tap close the page.
 */
package com.torlevel.sdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlevel.sdk.bean.WXInfo;
import com.torlevel.sdk.util.Constants;
import com.torlevel.sdk.util.ResourceUtil;
import com.torlevel.sdk.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：订单支付页面
 */
@SuppressLint("NewApi")
public class DetailsPageActivity extends Activity {

	private TextView orderTextView;//订单文本
	private TextView gameInfoTextView;//游戏信息文本
	private TextView customInfoTextView;//客服号码文本
	private TextView amountTextView;//充值金额文本
	private Button payButton;//支付按钮
	
	private String orderId;//订单号					
	private String orderAmount;//订单金额			
	private String subject;//商品标题		
	private String body;//商品描述
	private String PAY_TYPE;
	private String gameName;//游戏名称
	private String kfTel; //客服号码
	
	/**
	 * wxInfo is the order parsed from the raw JSON below; it stays null when parsing fails, and
	 * the pay listener checks for that.
	 */
	private WXInfo wxInfo;
	private String wxInfoStr;
	
	/**
	 * Static, so code outside this instance can report the pay outcome; each new page overwrites
	 * it with its own callback.
	 */
	public static WxPayResult wxPayResult;
	/**
	 * Kept in a static field, so it outlives this instance and is overwritten by each newly
	 * created page.
	 */
	public static String packageName;
	
	/**
	 * Holds the most recently created instance; resource lookups use it, and onWxPayResult casts
	 * it to Activity to set the result.
	 */
	public static Context paramContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be assigned before setContentView, because every ResourceUtil lookup below reads
		// it.
		paramContext = this;
		// Layout and view ids are resolved by name at run time through ResourceUtil rather than
		// through R.
		setContentView(ResourceUtil.getLayoutId(paramContext, "jy_activity_wxgf"));
		initView();
		// initView must run first, because initData writes into the views it binds.
		initData();
	}

	/**
	 * 
	 * @description: Layout
	 */
	private void initView() {
		orderTextView = findViewById(ResourceUtil.getId(paramContext, "wxgfOrderId"));
		gameInfoTextView = findViewById(ResourceUtil.getId(paramContext, "wxgfGameInfo"));
		customInfoTextView = findViewById(ResourceUtil.getId(paramContext, "wxgfCustomInfo"));
		amountTextView = findViewById(ResourceUtil.getId(paramContext, "wxgfAmountInfo"));
		payButton = findViewById(ResourceUtil.getId(paramContext, "wxgfbtnOK"));           
	}

	private void initData() {
		//获取传递过来的值
		orderId = getIntent().getStringExtra("orderId");
		orderAmount = getIntent().getStringExtra("orderAmount");
		subject = getIntent().getStringExtra("subject");
		body = getIntent().getStringExtra("body");
		gameName = getIntent().getStringExtra("gameName");
		kfTel = getIntent().getStringExtra("kfTel");
		wxInfoStr = getIntent().getStringExtra("wxInfo");
		packageName = getIntent().getStringExtra("packageName");
		
		
		// A missing key throws JSONException, which skips the remaining setters and leaves
		// Constants.APP_ID unset; the order then has no pay info.
		try {
			JSONObject json = new JSONObject(wxInfoStr);
			wxInfo = new WXInfo();
			wxInfo.setAppId(json.getString("appid"));
			wxInfo.setNonceStr(json.getString("noncestr"));
			wxInfo.setPackageValue(json.getString("package"));
			wxInfo.setPartnerId(json.getString("partnerid"));
			wxInfo.setPrepayId(json.getString("prepayid"));
			wxInfo.setSign(json.getString("sign"));
			wxInfo.setTimeStamp(json.getString("timestamp"));
			
			Constants.APP_ID = json.getString("appid");
		} catch (JSONException e) {
			e.printStackTrace();
			wxInfo = null;
		}
		
		//赋值
		orderTextView.setText(orderId);
		gameInfoTextView.setText(gameName);
		customInfoTextView.setText(kfTel);					
		amountTextView.setText(Utils.convertFenToYuan(String.valueOf(orderAmount)));
		// orderAmount is read as fen, so an extra of "1999" shows as "19.99" followed by the yuan
		// string.
		amountTextView.setText(Utils.convertFenToYuan(String.valueOf(orderAmount))+getString(ResourceUtil.getStringId(paramContext, "jy_wxgf_activity_yuan")));//元
		payButton.setOnClickListener(new PayButtonOnClickListener());
		
		wxPayResult = new WxPayResult() {

			@Override
			public void onWxPayResult(int result) {
				// A result of 0 counts as success and any other value as failure; the pay listener
				// passes -1 when no order was parsed.
				Intent intent = new Intent();
				intent.putExtra("result", result);
				((Activity)paramContext).setResult(101, intent);
				if (result == 0) {
					DetailsPageActivity.this.payButton.setText("支付成功");
				}
				else {
					DetailsPageActivity.this.payButton.setText("支付失败");
				}
				
				// After either outcome the button's listener is replaced, so a second tap closes
				// the page instead of paying again.
				DetailsPageActivity.this.payButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						DetailsPageActivity.this.finish();
					}
				});
				
			}
		};		
	}
	
	/**
	 * Pays the parsed order, or reports -1 at once through the shared callback when parsing
	 * failed.
	 */
	class PayButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Sends the request built from the parsed order JSON; without it the pay fails.
			if (wxInfo == null) {
				wxPayResult.onWxPayResult(-1);
				return;
			}
			Utils.wxgfPay(paramContext, wxInfo);
		}
	}
	
	
	/**
	 * Receives an integer pay outcome; the implementation in initData treats 0 as success.
	 */
	public interface WxPayResult {
		void onWxPayResult(int result);
	}

}
