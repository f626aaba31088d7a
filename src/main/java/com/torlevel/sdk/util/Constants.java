/*
 * Holds shared string settings; APP_ID starts as null and is assigned when the pay page parses the
 * order JSON.
 */
package com.torlevel.sdk.util;

/**
 * @description: 常量
 */
public abstract class Constants {
	//获取预订单(Online)
	public static String WXGF_GET_ORDER_ID="https://api.mch.weixin.qq.com/pay/unifiedorder";
	//微信支付回调地址
	public static  String NOTIFY_URL = "https://pay.example/api/wx2";
	public static  String APP_ID;
	
}
